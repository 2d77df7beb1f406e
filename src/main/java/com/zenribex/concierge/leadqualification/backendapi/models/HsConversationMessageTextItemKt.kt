/*
 * Turns a backend message into the model the UI displays, picking its view type from the status
 * and sender compared with the given user ID.
 */
package com.zenribex.concierge.leadqualification.backendapi.models

fun HsConversationMessageTextItem.toLeadConversationMessage(userId:Long, initials:String?) = LeadConversationMessage(
        getViewType(userId),
        text,
        createTimestamp,
        initials
)

/**
 * Status is checked first, so a message with status 8 is SYSTEM even when entityId equals userId,
 * and only non-system messages are split into outgoing or incoming.
 */
fun HsConversationMessageTextItem.getViewType(userId: Long) = when{
    status == SYSTEM_MESSAGE_STATUS -> MessageViewType.SYSTEM
    entityId == userId -> MessageViewType.OUTGOING
    else -> MessageViewType.INCOMING
}

private const val SYSTEM_MESSAGE_STATUS = 8
