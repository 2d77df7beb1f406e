/*
 * Displays a fixed list of conversation messages in a RecyclerView, with one layout per message
 * kind. getItemViewType turns each message's viewType into its ordinal, and onCreateViewHolder
 * maps that integer back through fromInt to inflate the matching binding and holder.
 * onBindViewHolder then passes the message at the position to the holder's bind. The list is taken
 * at construction, and the adapter never replaces it.
 */
package com.zenribex.concierge.leadqualification.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenribex.concierge.leadqualification.backendapi.models.LeadConversationMessage
import com.zenribex.concierge.leadqualification.backendapi.models.MessageViewType
import com.zenribex.core.extensions.inflater
import com.zenribex.databinding.LeadConversationIncomingMessageBinding
import com.zenribex.databinding.LeadConversationOutgoingMessageBinding
import com.zenribex.databinding.LeadConversationSystemMessageBinding

class LeadConversationAdapter(private val conversationMessages: List<LeadConversationMessage>) :
    RecyclerView.Adapter<MessageViewHolder>() {

    /**
     * An empty list produces no rows.
     */
    override fun getItemCount() = conversationMessages.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageViewHolder {
        // Example: a SYSTEM message yields view type 2 in getItemViewType, which fromInt maps back
        // to SYSTEM here, creating a SystemMessageViewHolder.
        return when (MessageViewType.fromInt(viewType)) {
            MessageViewType.OUTGOING ->
                OutgoingMessageViewHolder(LeadConversationOutgoingMessageBinding.inflate(parent.inflater))

            MessageViewType.INCOMING ->
                IncomingMessageViewHolder(LeadConversationIncomingMessageBinding.inflate(parent.inflater))

            MessageViewType.SYSTEM ->
                SystemMessageViewHolder(LeadConversationSystemMessageBinding.inflate(parent.inflater))

            else -> throw RuntimeException("view type doesn't correspond to a layout")
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) =
        holder.bind(conversationMessages[position])

    /**
     * Using the ordinal keeps these values in step with fromInt, so reordering the enum changes
     * both sides together.
     */
    override fun getItemViewType(position: Int) =
        conversationMessages[position].viewType.toInt()
}
