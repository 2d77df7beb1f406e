/*
 * Binds an outgoing message row, setting its text and showing a formatted timestamp only when the
 * message has one.
 */
package com.zenribex.concierge.leadqualification.ui

import android.view.View
import com.zenribex.concierge.leadqualification.backendapi.models.LeadConversationMessage
import com.zenribex.databinding.LeadConversationOutgoingMessageBinding

class OutgoingMessageViewHolder(
    binding: LeadConversationOutgoingMessageBinding
) : MessageViewHolder(
    binding = binding
) {

    override fun bind(conversationMessage: LeadConversationMessage) {
        // The cast only succeeds if this holder was built with an outgoing-message binding.
        with(binding as LeadConversationOutgoingMessageBinding) {
            outgoingMessageTextTv.text = conversationMessage.text
            // A null timestamp sets the view to GONE, so it takes no space in the row.
            outgoingTimestampTv.visibility =
                if (conversationMessage.timeStamp != null) {
                    outgoingTimestampTv.text = dateFormatter.format(conversationMessage.timeStamp!!)
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}
