/*
 * Adapts conversation items to rows inflated from follow_up_row_view, diffed by
 * ConversationListDiffCallback whenever a new list is submitted. Every bind passes the item to
 * ConversationListViewHolder, together with the shared UserManager and the tap callback from the
 * constructor.
 */
package com.zenribex.agent.view

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenribex.R
import com.zenribex.core.extensions.inflate
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.user.UserManager

class ConversationListAdapter(
        private val userManager: UserManager,
        private val listener: (HsConversationItem) -> Unit) : ListAdapter<HsConversationItem, ConversationListViewHolder>(ConversationListDiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConversationListViewHolder {

        return ConversationListViewHolder(parent.inflate(R.layout.follow_up_row_view))
    }

    override fun onBindViewHolder(
        holder: ConversationListViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item, userManager, listener)
    }

}
