/*
 * Lists lead status definitions in a RecyclerView, built on ShimmerListAdapter; the overrides give
 * it five shimmer rows that use lead_center_shimmer_view.
 */
package com.zenribex.concierge.leadcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.common.ShimmerListAdapter
import com.zenribex.databinding.StatusDefinitionsRowViewBinding

class LeadStatusDefinitionsAdapter : ShimmerListAdapter<StatusDefinitionState>(LeadStatusDefinitionsCallback()) {
    override fun onBindViewHolderCallback(holder: RecyclerView.ViewHolder, position: Int) {
        val state: StatusDefinitionState = getItem(position)
        (holder as LeadStatusDefinitionsViewHolder).bind(state)
    }

    /**
     * The viewType argument is ignored, so every row inflates the same status definition binding,
     * whatever viewType getViewType reports for its item.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StatusDefinitionsRowViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return LeadStatusDefinitionsViewHolder(binding)
    }

    override fun getViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun getShimmerItemsCount(): Int = 5

    override fun getShimmerLayoutId(): Int = R.layout.lead_center_shimmer_view
}
