/*
 * Request body for one conversation, with how many messages to include.
 */
package com.zenribex.messaging.api

data class GetConversationRequest(
    val conversationID: Int,
    val messageCount: Int
)
