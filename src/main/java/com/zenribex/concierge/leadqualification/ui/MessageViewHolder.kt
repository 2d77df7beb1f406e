/*
 * Base holder for conversation rows: keeps the binding for subclasses to cast to their own layout
 * and shares a US-locale date formatter for timestamps.
 */
package com.zenribex.concierge.leadqualification.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenribex.concierge.leadqualification.backendapi.models.LeadConversationMessage
import java.text.SimpleDateFormat
import java.util.Locale

abstract class MessageViewHolder(
    val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    protected val dateFormatter = SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.US)

    abstract fun bind(conversationMessages: LeadConversationMessage)
}
