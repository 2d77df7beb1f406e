package com.zenribex.explore.savedsearch.model

import android.content.Context
import android.content.res.Resources
import com.zenribex.explore.model.RecipientType
import com.zenribex.shared_res.R
import com.zenribex.user.api.model.HsUserDetails

/**
 * Model for user alerts preference that is tied to a saved search.
 *
 * @property savedSearchId The id of the saved search. Can be null.
 * @property recipient The user's information.
 * @property recipientDisplayName The display name tied to this user.
 * @property recipientType The recipient type.
 * @property push Whether push notifications are enabled for the saved search.
 * @property email The [EmailFrequency] for the saved search.
 */
data class AlertPreference(
    val savedSearchId: Int?,
    val recipient: HsUserDetails,
    val recipientDisplayName: String,
    val recipientType: RecipientType,
    val push: Boolean = false,
    val email: EmailFrequency = EmailFrequency.Immediately,
    val unknownPreferenceBits: Int,
) {
    fun buildDescription(context: Context): String {
        return buildDescription(context.resources)
    }

    fun buildDescription(resources: Resources): String {
        val preferences = mutableListOf<String>()

        if (push)
            preferences.add(resources.getString(R.string.push_notifications))

        if (email != EmailFrequency.None)
            preferences.add(
                resources.getString(
                    R.string.email_notifications_frequency,
                    resources.getString(email.descriptionRes)
                )
            )

        val descriptionBody =
            if (preferences.isNotEmpty())
                preferences.joinToString(", ")
            else
                resources.getString(R.string.notifications_turned_off)

        return resources.getString(R.string.alerts_label, descriptionBody)
    }
}
