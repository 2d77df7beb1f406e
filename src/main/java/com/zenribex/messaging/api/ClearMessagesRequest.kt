/*
 * Request body naming the conversation whose messages are cleared.
 */
package com.zenribex.messaging.api

data class ClearMessagesRequest(
    val conversationID: Int
)
