/*
 * Pairs one participant's ID with both new notification preferences and approval authority.
 */
package com.zenribex.showings.listings.settings.availability.models

import com.zenribex.showings.listings.contacts.ApprovalAuthority
import com.zenribex.showings.listings.contacts.NotificationPreferences
import java.util.UUID

/**
 * Not a data class, so two instances with equal fields still compare unequal.
 */
class ParticipantOverridesObject(
    val participantId: UUID,
    val modifications: Pair<NotificationPreferences, ApprovalAuthority>
)
