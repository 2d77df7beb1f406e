/*
 * Shows BudgetGuidanceRowState items as either a budget row or a text row, and diffs each
 * submitted list with BudgetGuidanceListDiffCallback. Each item's viewType decides which holder is
 * inflated. Every holder gets the click listener passed to the constructor.
 */
package com.zenribex.ads.listingads3.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.databinding.BudgetGuidanceRowViewBinding
import com.zenribex.databinding.BudgetGuidanceTextViewBinding

class BudgetGuidanceAdapter(private val listener: (BudgetGuidanceRowState) -> Unit) :
    ListAdapter<BudgetGuidanceRowState, RecyclerView.ViewHolder>(
            BudgetGuidanceListDiffCallback()
    ) {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ): RecyclerView.ViewHolder {
        // fromInt has to map back the number that getItemViewType takes from viewType.type, or the
        // wrong layout is inflated.
        return when (BudgetGuidanceViewType.fromInt(viewType)) {
            BudgetGuidanceViewType.BudgetRow -> {
                val binding =
                        BudgetGuidanceRowViewBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false)
                BudgetGuidanceRowViewHolder(binding, parent.context)
            }
            BudgetGuidanceViewType.TextRow -> {
                val binding =
                        BudgetGuidanceTextViewBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false)
                BudgetGuidanceTextViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.type
    }

    /**
     * Safe casts choose which bind runs. A holder of neither type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BudgetGuidanceRowViewHolder)?.run {
            bind(getItem(position), listener)
        }
                ?: (holder as? BudgetGuidanceTextViewHolder)?.run {
                    bind(getItem(position), listener)
                }
    }
}
