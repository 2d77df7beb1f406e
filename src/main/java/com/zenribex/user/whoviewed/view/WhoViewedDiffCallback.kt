package com.zenribex.user.whoviewed.view

import androidx.recyclerview.widget.DiffUtil

/** Rows are the same item when they show the same kind of row for the same viewer or listing. */
class WhoViewedDiffCallback : DiffUtil.ItemCallback<AgentRowHolder>() {
    override fun areItemsTheSame(oldItem: AgentRowHolder, newItem: AgentRowHolder): Boolean =
        oldItem.viewType == newItem.viewType &&
            oldItem.profileView?.entityId == newItem.profileView?.entityId &&
            oldItem.listing?.listingID == newItem.listing?.listingID

    override fun areContentsTheSame(oldItem: AgentRowHolder, newItem: AgentRowHolder): Boolean = oldItem == newItem
}
