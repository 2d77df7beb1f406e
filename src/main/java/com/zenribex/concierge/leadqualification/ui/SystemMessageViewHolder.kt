/*
 * Binds a system message row, setting its text and showing a formatted timestamp only when the
 * message has one.
 */
package com.zenribex.concierge.leadqualification.ui

import android.view.View
import com.zenribex.concierge.leadqualification.backendapi.models.LeadConversationMessage
import com.zenribex.databinding.LeadConversationSystemMessageBinding

class SystemMessageViewHolder(
    binding: LeadConversationSystemMessageBinding
) : MessageViewHolder(
    binding = binding
) {

    override fun bind(conversationMessage: LeadConversationMessage) {
        // The cast only succeeds if this holder was built with a system-message binding.
        with(binding as LeadConversationSystemMessageBinding) {
            systemMessageTextTv.text = conversationMessage.text
            // A null timestamp sets the view to GONE, so it takes no space in the row.
            systemTimestampTv.visibility =
                if (conversationMessage.timeStamp != null) {
                    systemTimestampTv.text = dateFormatter.format(conversationMessage.timeStamp!!)
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}
