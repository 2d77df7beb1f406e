/*
 * Wraps ParticipantResolutionArgs as the only field of a resolve request body.
 */
package com.zenribex.showings.backend.service

data class ResolveRequest(
    val args: ParticipantResolutionArgs
)
