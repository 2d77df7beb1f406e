/*
 * Badges a showing contact can carry, each tied to a string resource through `ResTitled.titleRes`
 * so the UI can render its label.
 */
package com.zenribex.showings.listings.settings.contacts

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResTitled
import com.zenribex.shared_res.R

enum class ShowingBadges(@StringRes override val titleRes: Int): ResTitled {
    ConfirmAppointments(R.string.confirm_appointments),
    SmartNotifications(R.string.smart_notifications),
    Email(R.string.email),
    Text(R.string.text),
    FirstContact(R.string.first_contact),
    Admin(R.string.admin),
    FyiOnly(R.string.fyi_only),
}
