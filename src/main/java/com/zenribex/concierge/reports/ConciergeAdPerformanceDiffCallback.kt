package com.zenribex.concierge.reports

import androidx.recyclerview.widget.DiffUtil

/** The report holds one row of each kind, so rows of the same view type are the same row. */
class ConciergeAdPerformanceDiffCallback : DiffUtil.ItemCallback<AdPerformanceState>() {
    override fun areItemsTheSame(oldItem: AdPerformanceState, newItem: AdPerformanceState) =
        oldItem.viewType == newItem.viewType

    override fun areContentsTheSame(oldItem: AdPerformanceState, newItem: AdPerformanceState) =
        oldItem == newItem
}
