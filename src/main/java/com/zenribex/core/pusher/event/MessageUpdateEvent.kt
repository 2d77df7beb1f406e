/*
 * Carries one updated conversation message item as an event payload.
 */
package com.zenribex.core.pusher.event

import com.zenribex.messaging.model.HsConversationMessageItem

data class MessageUpdateEvent(
    val messageItem: HsConversationMessageItem
)
