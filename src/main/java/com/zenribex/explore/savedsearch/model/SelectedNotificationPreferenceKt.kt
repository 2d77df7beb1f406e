/*
 * Converts a delivery-method item into a SelectedNotificationPreference by matching its value
 * against the Email and Push enum values and reading the selection flag according to the item's
 * subtype.
 */
@file:JvmName("SelectedNotificationPreferenceKt")

package com.zenribex.explore.savedsearch.model

import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodCheckboxItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodEnum
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodItem
import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodMultiSelectItem

/**
 * A value matching neither enum gives a null type, and any subtype other than checkbox or
 * multi-select gives isSelected false; for example, such an item whose value equals the Push enum
 * value becomes Type.Push, unselected.
 */
fun HsNotificationPreferenceDeliveryMethodItem.toSelectedNotificationPreference() = SelectedNotificationPreference(
    type = when(value) {
        HsNotificationPreferenceDeliveryMethodEnum.Email.value -> SelectedNotificationPreference.Type.Email
        HsNotificationPreferenceDeliveryMethodEnum.Push.value -> SelectedNotificationPreference.Type.Push
        else -> null
    },
    isSelected = when(this) {
        is HsNotificationPreferenceDeliveryMethodCheckboxItem -> checked
        is HsNotificationPreferenceDeliveryMethodMultiSelectItem -> selected
        else -> false
    }
)
