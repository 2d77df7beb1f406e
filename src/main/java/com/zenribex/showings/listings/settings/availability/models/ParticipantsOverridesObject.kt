/*
 * Describes participant changes: the primary participant plus added settings, modified
 * participants and removed IDs.
 */
package com.zenribex.showings.listings.settings.availability.models

import com.zenribex.showings.backend.models.details.ParticipantSettingsModel
import java.util.UUID

data class ParticipantsOverridesObject(
    val primary: PrimarySettingsObject,
    val added: List<ParticipantSettingsModel>,
    val modified: List<ParticipantOverridesObject>,
    val removed: List<UUID>
)
