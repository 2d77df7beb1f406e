package com.zenribex.showings.listings.settings.advancednotification

import java.io.Serializable

/**
 * What the advanced notifications screen hands back under [ADVANCED_NOTIFICATIONS_RESULT_KEY].
 */
sealed class AdvancedNotificationsResult : Serializable {
    data class SaveNewPrimary(val newPrimaryId: Long) : AdvancedNotificationsResult()
    object RemoveCurrentPrimary : AdvancedNotificationsResult()
}
