/*
 * Feeds a RecyclerView of ad-performance report sections and turns each AdPerformanceState item
 * into a matching ConciergeAdPerformanceViewHolder. getViewType reads the type code from the item,
 * and getViewHolder maps that code through AdPerformanceViewType to a holder with its own inflated
 * binding. onBindViewHolderCallback then casts both the holder and the item back to their paired
 * subtypes before binding. The overview holder and the spinner holder share the file-level
 * currentTabPosition: the overview writes the tab the user picks, and the spinner reads it when a
 * period is chosen, so both values reach the listener together.
 */
package com.zenribex.concierge.reports

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.zenribex.R
import com.zenribex.common.ShimmerListAdapter
import com.zenribex.core.extensions.getInflater
import com.zenribex.databinding.ConciergeActivityByAgeBinding
import com.zenribex.databinding.ConciergeActivityByDeviceBinding
import com.zenribex.databinding.ConciergeActivityByGenderBinding
import com.zenribex.databinding.ConciergeEngagementFunnelBinding
import com.zenribex.databinding.ConciergePeformanceLineChartViewBinding
import com.zenribex.databinding.ConciergeSpinnerRowViewBinding

/**
 * Number of placeholder rows returned by getShimmerItemsCount while data is loading.
 */
private const val DEFAULT_SHIMMER_COUNT = 5

// Last selected overview tab, passed along with spinner selections
private var currentTabPosition = 0

/**
 * listener receives each SpinnerSelected made by the spinner row; the adapter does nothing with it
 * except pass it through to that holder.
 */
class ConciergeAdPerformanceAdapter(
    private val listener: (SpinnerSelected) -> Unit,
) :
    ShimmerListAdapter<AdPerformanceState>(
        ConciergeAdPerformanceDiffCallback(),
    ) {

    /**
     * The holder subtype and the item subtype at a position must match. This holds while
     * getViewType and getViewHolder agree for the item; if they do not, the item cast throws
     * ClassCastException.
     */
    override fun onBindViewHolderCallback(holder: RecyclerView.ViewHolder, position: Int) {
        when (val adPerformanceHolder = holder as ConciergeAdPerformanceViewHolder) {
            is ConciergeAdPerformanceViewHolder.SpinnerView -> {
                // The tab position is passed as a lambda rather than a value, so the spinner reads
                // it when the user picks a period and sees any tab change made after this bind.
                adPerformanceHolder.bind(
                    getItem(position) as AdPerformanceState.SpinnerView,
                    { currentTabPosition },
                    listener,
                )
            }
            is ConciergeAdPerformanceViewHolder.ActivityByAge -> {
                adPerformanceHolder.bind(getItem(position) as AdPerformanceState.ActivityByAge)
            }
            is ConciergeAdPerformanceViewHolder.ActivityByDevice -> {
                adPerformanceHolder.bind(getItem(position) as AdPerformanceState.ActivityByDevice)
            }
            is ConciergeAdPerformanceViewHolder.ActivityByGender -> {
                adPerformanceHolder.bind(getItem(position) as AdPerformanceState.ActivityByGender)
            }
            is ConciergeAdPerformanceViewHolder.EngagementFunnel -> {
                adPerformanceHolder.bind(getItem(position) as AdPerformanceState.EngagementFunnel)
            }
            is ConciergeAdPerformanceViewHolder.PerformanceOverview -> {
                // The stored position is first reset from the item, so a rebind restores the tab
                // held in state. After that, each tab selection overwrites it through the
                // callback. The variable is top-level, so every adapter instance in the process
                // shares it.
                val item = getItem(position) as AdPerformanceState.PerformanceOverview
                currentTabPosition = item.currentTabPosition
                adPerformanceHolder.bind(item) { position ->
                    currentTabPosition = position
                }
            }
        }
    }

    /**
     * The when is exhaustive over AdPerformanceViewType, so adding a value there forces a new
     * branch here. Each branch inflates its binding without attaching it (false), because
     * RecyclerView adds the view itself.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (AdPerformanceViewType.from(viewType)) {
            AdPerformanceViewType.PerformanceOverview -> {
                ConciergeAdPerformanceViewHolder.PerformanceOverview(
                    ConciergePeformanceLineChartViewBinding.inflate(
                        parent.getInflater(),
                        parent,
                        false,
                    ),
                )
            }
            AdPerformanceViewType.SpinnerView -> {
                ConciergeAdPerformanceViewHolder.SpinnerView(
                    ConciergeSpinnerRowViewBinding.inflate(
                        parent.getInflater(),
                        parent,
                        false,
                    ),
                )
            }
            AdPerformanceViewType.EngagementFunnel -> {
                ConciergeAdPerformanceViewHolder.EngagementFunnel(
                    ConciergeEngagementFunnelBinding.inflate(
                        parent.getInflater(),
                        parent,
                        false,
                    ),
                )
            }
            AdPerformanceViewType.ActivityByDevice -> {
                ConciergeAdPerformanceViewHolder.ActivityByDevice(
                    ConciergeActivityByDeviceBinding.inflate(
                        parent.getInflater(),
                        parent,
                        false,
                    ),
                )
            }
            AdPerformanceViewType.ActivityByGender -> {
                ConciergeAdPerformanceViewHolder.ActivityByGender(
                    ConciergeActivityByGenderBinding.inflate(
                        parent.getInflater(),
                        parent,
                        false,
                    ),
                )
            }
            AdPerformanceViewType.ActivityByAge -> {
                ConciergeAdPerformanceViewHolder.ActivityByAge(
                    ConciergeActivityByAgeBinding.inflate(
                        parent.getInflater(),
                        parent,
                        false,
                    ),
                )
            }
        }
    }

    /**
     * The int comes straight from the item, so the holder built in getViewHolder follows the
     * item's own type.
     */
    override fun getViewType(position: Int): Int {
        return getItem(position).viewType
    }

    /**
     * Layout used for each loading placeholder row; the count comes from DEFAULT_SHIMMER_COUNT.
     */
    @LayoutRes
    override fun getShimmerLayoutId(): Int = R.layout.ad_performance_shimmer_item
    override fun getShimmerItemsCount(): Int = DEFAULT_SHIMMER_COUNT
}
