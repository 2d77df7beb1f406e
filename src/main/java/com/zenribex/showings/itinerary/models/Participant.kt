/*
 * A participant's UUID, their relationships, and whether they are the current user.
 */
package com.zenribex.showings.itinerary.models

import java.io.Serializable
import java.util.UUID

data class Participant(
    val guid: UUID,
    val relationShips: ParticipantRelationships,
    val isCurrentUser: Boolean
) : Serializable
