/*
 * Shows the lead list in a RecyclerView. It passes LeadCenterListDiffCallback to the
 * ShimmerListAdapter base and overrides its hooks for the shimmer placeholder count and layout.
 * Each HsLeadState's viewType picks the row layout. EMPTY_VIEW gets the empty-row holder, and
 * LEAD_VIEW gets a LeadCenterViewHolder that binds the lead and sends clicks to the listener.
 */
package com.zenribex.concierge.leadcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.common.ShimmerListAdapter
import com.zenribex.databinding.LeadCenterEmptyRowViewBinding
import com.zenribex.databinding.LeadCenterRowViewBinding

class LeadCenterAdapter(private val listener: (LeadCenterState) -> Unit) :
    ShimmerListAdapter<HsLeadState>(LeadCenterListDiffCallback()) {

    /**
     * Only lead rows are bound. Empty-row holders get no data and go to the empty else branch.
     */
    override fun onBindViewHolderCallback(holder: RecyclerView.ViewHolder, position: Int) =
        when (holder) {
            is LeadCenterViewHolder -> getItem(position).let { item ->
                holder.bind(item, listener)
            }

            else -> {}
        }

    /**
     * Returns the Int code of the item's LeadCenterViewType, for example 2 for EMPTY_VIEW, which
     * getViewHolder then matches on.
     */
    override fun getViewType(position: Int): Int = getItem(position).viewType.type

    /**
     * Five shimmer placeholder rows, returned to the base class.
     */
    override fun getShimmerItemsCount() = 5

    override fun getShimmerLayoutId() = R.layout.lead_center_shimmer_view

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            LeadCenterViewType.EMPTY_VIEW.type -> {
                LeadCenterEmptyViewHolder(
                    LeadCenterEmptyRowViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent ,
                        false
                    )
                )
            }

            LeadCenterViewType.LEAD_VIEW.type -> {
                LeadCenterViewHolder(
                    LeadCenterRowViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any view type code other than the two known ones falls back to a lead row.
                LeadCenterViewHolder(
                    LeadCenterRowViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
}
