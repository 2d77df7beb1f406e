/*
 * Wraps the participant list that ContactsSection draws as rows.
 */
package com.zenribex.showings.listings.settings.contacts

import com.zenribex.showings.listings.settings.models.SettingsParticipant

data class ContactsSectionState(
    val contacts: List<SettingsParticipant>
)
