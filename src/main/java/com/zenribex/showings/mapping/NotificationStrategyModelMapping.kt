/*
 * Converts the backend notification strategy model to the app's notification preference, and
 * converts that preference to a badge and to the arguments sent back to the backend. The
 * conversion loses detail, so a model turned into a preference and back may not come out the same.
 * Push becomes Text, which goes back out as SMS. Phone call and conversations become None. Default
 * merges into SmartNotifications.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.NotificationMethod
import com.zenribex.showings.backend.models.details.NotificationStrategyModel
import com.zenribex.showings.backend.models.details.WellKnownNotificationStrategy
import com.zenribex.showings.backend.models.details.arguments.NotificationStrategyArgs
import com.zenribex.showings.listings.contacts.NotificationPreferences
import com.zenribex.showings.listings.settings.contacts.ShowingBadges

@JvmName("toNotificationPreferences")
fun NotificationStrategyModel.toNotificationPreferences() : NotificationPreferences = when(this) {
    is NotificationStrategyModel.SingleChannel -> when(channel){
        NotificationMethod.None -> NotificationPreferences.None
        // Push and SMS both land on Text, so a push channel comes back from
        // toNotificationStrategyArgs as SMS.
        NotificationMethod.PushNotification -> NotificationPreferences.Text
        NotificationMethod.SMS -> NotificationPreferences.Text
        NotificationMethod.PhoneCall -> NotificationPreferences.None
        NotificationMethod.Email -> NotificationPreferences.Email
        NotificationMethod.ZenribexConversations -> NotificationPreferences.None
    }
    // Default has no preference of its own and is shown as SmartNotifications.
    NotificationStrategyModel.Default,
    NotificationStrategyModel.Smart -> NotificationPreferences.SmartNotifications
    NotificationStrategyModel.None -> NotificationPreferences.None
}

fun NotificationPreferences.toShowingBadges() : ShowingBadges? = when(this){
    NotificationPreferences.SmartNotifications -> ShowingBadges.SmartNotifications
    NotificationPreferences.Text -> ShowingBadges.Text
    NotificationPreferences.Email -> ShowingBadges.Email
    // None has no badge, so callers must handle a null result.
    NotificationPreferences.None -> null
}

/**
 * Each preference maps to a well-known strategy value, and only single-channel strategies carry a
 * channel value; Smart and None send a null channel.
 */
fun NotificationPreferences.toNotificationStrategyArgs() = when(this){
    NotificationPreferences.SmartNotifications -> NotificationStrategyArgs(
        strategy = WellKnownNotificationStrategy.Smart.value,
        channel = null
    )
    NotificationPreferences.Text -> NotificationStrategyArgs(
        strategy = WellKnownNotificationStrategy.SingleChannel.value,
        channel = NotificationMethod.SMS.value
    )
    NotificationPreferences.Email -> NotificationStrategyArgs(
        strategy = WellKnownNotificationStrategy.SingleChannel.value,
        channel = NotificationMethod.Email.value
    )
    NotificationPreferences.None -> NotificationStrategyArgs(
        strategy = WellKnownNotificationStrategy.None.value,
        channel = null
    )
}
