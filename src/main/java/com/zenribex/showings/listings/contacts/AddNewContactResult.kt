/*
 * Closed set of contact outcomes for a showing: add or edit a participant, or remove one,
 * matchable exhaustively in a when.
 */
package com.zenribex.showings.listings.contacts

import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.listings.settings.models.SettingsParticipant
import java.io.Serializable
import java.util.UUID

sealed class AddNewContactResult: Serializable {
    /**
     * isEdit tells editing an existing participant apart from adding one.
     */
    data class AddContact(val showingId: UUID, val settingsParticipant: SettingsParticipant, val isEdit: Boolean, val source: ShowingsSourceType?): AddNewContactResult()
    data class RemoveContact(val showingId: UUID, val settingsParticipant: SettingsParticipant, val source: ShowingsSourceType?): AddNewContactResult()
}
