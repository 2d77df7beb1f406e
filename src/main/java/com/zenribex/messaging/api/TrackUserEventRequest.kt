/*
 * Immutable value of three Int fields: userEventType, viewSourceID and conversationID.
 */
package com.zenribex.messaging.api

data class TrackUserEventRequest(
        val userEventType: Int,
        val viewSourceID: Int,
        val conversationID: Int
)
