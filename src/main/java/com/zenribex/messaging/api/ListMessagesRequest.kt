/*
 * Immutable value holding a conversation ID, an optional Byte type filter, a string timestamp and
 * skip/take paging counts.
 */
package com.zenribex.messaging.api

data class ListMessagesRequest(
        val conversationID: Int,
        val filterMessageType: Byte?,
        val timestamp: String,
        val skip: Int,
        val take: Int
)
