/*
 * Pairs a delivery-method checkbox item with the checked state its switch row reported.
 */
package com.zenribex.user.activity

import com.zenribex.notifications.model.HsNotificationPreferenceDeliveryMethodCheckboxItem

data class CheckboxItemStatus(
    val checkboxItem: HsNotificationPreferenceDeliveryMethodCheckboxItem,
    val isChecked: Boolean,
)
