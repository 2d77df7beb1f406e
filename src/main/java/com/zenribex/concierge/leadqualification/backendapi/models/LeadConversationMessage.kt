/*
 * Display model for one message: its view type, text, time and sender initials.
 */
package com.zenribex.concierge.leadqualification.backendapi.models

import java.util.Date

data class LeadConversationMessage(
        val viewType: MessageViewType,
        val text:String,
        val timeStamp:Date?,
        val initials:String?
)
