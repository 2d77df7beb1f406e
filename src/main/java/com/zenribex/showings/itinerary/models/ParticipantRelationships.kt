/*
 * Serializable pair of an optional user id and the mlsAgents integer list.
 */
package com.zenribex.showings.itinerary.models

import java.io.Serializable

data class ParticipantRelationships(
    val userId: Int?,
    val mlsAgents: List<Int>
) : Serializable
