/*
 * Matches conversations across list updates by conversationID, and redraws one only when equals
 * says its content changed.
 */
package com.zenribex.agent.view

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.zenribex.messaging.model.HsConversationItem

class ConversationListDiffCallback : DiffUtil.ItemCallback<HsConversationItem>() {
    override fun areItemsTheSame(oldItem: HsConversationItem, newItem: HsConversationItem) =
        oldItem.conversationID == newItem.conversationID

    /**
     * Silences the lint check that flags this equality comparison.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: HsConversationItem, newItem: HsConversationItem) = oldItem == newItem
}
