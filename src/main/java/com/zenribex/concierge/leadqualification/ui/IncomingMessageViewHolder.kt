/*
 * Fills an incoming-message row with the message text, the sender initials and an optional
 * formatted timestamp.
 */
package com.zenribex.concierge.leadqualification.ui

import android.view.View

import com.zenribex.concierge.leadqualification.backendapi.models.LeadConversationMessage
import com.zenribex.databinding.LeadConversationIncomingMessageBinding

/**
 * View holder for the incoming message type
 */
class IncomingMessageViewHolder(binding: LeadConversationIncomingMessageBinding) : MessageViewHolder(binding) {

    override fun bind(conversationMessage: LeadConversationMessage) {
        // The cast holds because the adapter builds this holder only with the incoming binding.
        with(binding as LeadConversationIncomingMessageBinding) {
            incomingMessageTextTv.setText(conversationMessage.text)

            // A null timestamp hides the view. Otherwise the text is set before VISIBLE is
            // returned, so a recycled row never shows an old time.
            incomingTimestampTv.visibility = conversationMessage.timeStamp?.let { timeStamp ->
                incomingTimestampTv.text = dateFormatter.format(timeStamp)
                View.VISIBLE
            } ?: run {
                View.GONE
            }

            conversationInitialsTextView.setText(conversationMessage.initials)
        }
    }
}
