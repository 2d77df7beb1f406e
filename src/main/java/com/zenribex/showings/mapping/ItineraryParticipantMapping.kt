/*
 * Converts backend participant models into client participant types field by field: an
 * ItineraryParticipant holds a Participant, which in turn holds ParticipantRelationships.
 */
package com.zenribex.showings.mapping

import com.zenribex.backendmodels.showings.ParticipantModel
import com.zenribex.backendmodels.showings.ParticipantRelationshipsModel
import com.zenribex.showings.backend.models.itinerary.ItineraryParticipantModel
import com.zenribex.showings.itinerary.models.ItineraryParticipant
import com.zenribex.showings.itinerary.models.Participant
import com.zenribex.showings.itinerary.models.ParticipantRelationships

fun ItineraryParticipantModel.toItineraryParticipant() =
    ItineraryParticipant(
        participant = participant.toParticipant(),
        role = role,
        isPartyMember = isPartyMember
    )

/**
 * Participant is built with positional arguments, so id, relationships and the current-user flag
 * must stay in its constructor order.
 */
fun ParticipantModel.toParticipant() =
    Participant(
        id,
        relationship.toParticipantRelationships(),
        isCurrentUser
    )

fun ParticipantRelationshipsModel.toParticipantRelationships() =
    ParticipantRelationships(
        userId = userId,
        mlsAgents = mlsAgents
    )
