package com.zenribex.ads.listingads3.views

import androidx.recyclerview.widget.DiffUtil

/** Budget guidance rows are the same row when they show the same preset type in the same form. */
class BudgetGuidanceListDiffCallback : DiffUtil.ItemCallback<BudgetGuidanceRowState>() {
    override fun areItemsTheSame(oldItem: BudgetGuidanceRowState, newItem: BudgetGuidanceRowState) =
        oldItem.preset.presetType == newItem.preset.presetType && oldItem.viewType == newItem.viewType

    override fun areContentsTheSame(oldItem: BudgetGuidanceRowState, newItem: BudgetGuidanceRowState) =
        oldItem == newItem
}
