/*
 * Immutable value naming a conversation and a message, with an optional socket ID string.
 */
package com.zenribex.messaging.api

data class MarkMessageReadRequest(
        val conversationID: Int,
        val messageID: Long,
        val socketID: String?
)
