package com.zenribex.concierge.leadcenter

import androidx.recyclerview.widget.DiffUtil

/** Lead rows are the same row when they show the same lead in the same kind of row. */
class LeadCenterListDiffCallback : DiffUtil.ItemCallback<HsLeadState>() {
    override fun areItemsTheSame(oldItem: HsLeadState, newItem: HsLeadState) =
        oldItem.viewType == newItem.viewType && oldItem.hsLead?.id == newItem.hsLead?.id

    override fun areContentsTheSame(oldItem: HsLeadState, newItem: HsLeadState) = oldItem == newItem
}
