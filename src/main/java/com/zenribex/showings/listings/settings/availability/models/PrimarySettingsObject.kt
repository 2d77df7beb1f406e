/*
 * Identifies the primary participant by ID alone.
 */
package com.zenribex.showings.listings.settings.availability.models

import java.util.UUID

data class PrimarySettingsObject(
    val participantId: UUID
)
