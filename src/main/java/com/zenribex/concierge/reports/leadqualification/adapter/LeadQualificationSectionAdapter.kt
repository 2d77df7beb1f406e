/*
 * Turns one nullable report data object into a sectioned RecyclerView list for the lead
 * qualification screen, showing shimmer placeholders while the data is null. The init block walks
 * SectionType in declaration order and stores an ordinal for each section the data can fill,
 * preceded by a HEADER_VIEW_TYPE entry when the section has headerResId. That list then drives
 * item count, view types, holder creation and header lookup. Binding dispatches on the holder's
 * class and hands each holder the matching field of viewData. Shimmer rows use one shared layout
 * per SectionType, in which the placeholder views for that section are made visible.
 */
package com.zenribex.concierge.reports.leadqualification.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.zenribex.common.ShimmerAdapter
import com.zenribex.common.ShimmerViewHolder
import com.zenribex.concierge.reports.leadqualification.model.LeadQualificationViewModel
import com.zenribex.core.extensions.inflater
import com.zenribex.databinding.LeadEngagementTimeOfDayBinding
import com.zenribex.databinding.LeadQualificationTimeSpinnerBinding
import com.zenribex.databinding.LeadQualificationsBreakdownBinding
import com.zenribex.shared_res.R

/**
 * Negative, so it can never clash with an enum ordinal, which starts at 0.
 */
private const val HEADER_VIEW_TYPE = -2

class LeadQualificationSectionAdapter(
    private val viewData: LeadQualificationViewModel.ViewData?,
    private val actionListener: (action: LeadQualificationViewModel.Action) -> Unit
) : ShimmerAdapter() {

    /**
     * Each entry is either a SectionType ordinal or HEADER_VIEW_TYPE, and a header is always
     * directly followed by its section's ordinal. For example, hoursSaved 3, empty stats, null
     * trends, null chartData and leadsInProcess 2 give [0, -2, 1, 5].
     */
    private val activeViewTypes: List<Int>

    init {
        // With no data the list stays empty and only shimmer rows are counted.
        showShimmer = viewData == null
        activeViewTypes = if (viewData != null) {
            mutableListOf<Int>().apply {
                // Iterating values() keeps the on-screen order equal to the enum's declaration
                // order.
                SectionType.values().forEach {
                    val shouldAdd = when (it) {
                        SectionType.TimePicker -> true
                        SectionType.EstimatedTimeSaved -> viewData.hoursSaved > 0
                        SectionType.StatsTable -> viewData.engagementStats.isNotEmpty()
                        SectionType.EngagementTimeOfDay -> viewData.timeOfDayTrends != null
                        SectionType.StatusBreakdown -> {
                            // The pie section needs data, at least one bucket and a positive
                            // total, so a chart with zero leads is skipped entirely.
                            viewData.chartData != null &&
                                    viewData.chartData.buckets.isNotEmpty() &&
                                    viewData.chartData.totalLeadCount > 0
                        }
                        SectionType.LeadsInProcess -> viewData.leadsInProcess > 0
                    }
                    if (shouldAdd) {
                        // headerResId only decides whether a header row is added; the header's
                        // text is picked later in the Header branch of onBindViewHolderCallback.
                        if (it.headerResId != null) {
                            add(HEADER_VIEW_TYPE)
                        }
                        add(it.ordinal)
                    }
                }
            }
        } else {
            emptyList()
        }
    }

    override fun getDataCount(): Int {
        return activeViewTypes.size
    }

    override fun getShimmerItemsCount(): Int {
        // One shimmer row per section type, six in all, so shimmer position equals the section's
        // ordinal.
        return SectionType.values().size
    }

    override fun getViewType(position: Int): Int {
        return activeViewTypes[position]
    }

    private fun getSectionType(position: Int): SectionType {
        // A header entry belongs to the section that directly follows it
        val sectionOrdinal = activeViewTypes[position].let { dynamicOrdinal ->
            if (dynamicOrdinal == HEADER_VIEW_TYPE) {
                // Cannot run past the end, because init never adds a header without adding its
                // section right after it.
                activeViewTypes[position + 1]
            } else {
                dynamicOrdinal
            }
        }
        return SectionType.values()[sectionOrdinal]
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): LeadQualificationSectionViewHolder {
        return if (viewType == HEADER_VIEW_TYPE) {
            LeadQualificationSectionViewHolder.Header(TextView(parent.context))
        } else {
            // Non-header view types are ordinals, so indexing values() recovers the section.
            when (SectionType.values()[viewType]) {
                SectionType.TimePicker -> {
                    LeadQualificationSectionViewHolder.TimePicker(
                        LeadQualificationTimeSpinnerBinding.inflate(parent.inflater, parent, false)
                    )
                }
                SectionType.EstimatedTimeSaved -> {
                    LeadQualificationSectionViewHolder.EstimatedTimeSaved(
                        TextView(parent.context)
                    )
                }
                SectionType.StatsTable -> {
                    LeadQualificationSectionViewHolder.StatsTable(
                        LinearLayout(parent.context)
                    )
                }
                SectionType.EngagementTimeOfDay -> {
                    LeadQualificationSectionViewHolder.EngagementTimeOfDay(
                        LeadEngagementTimeOfDayBinding.inflate(parent.inflater, parent, false)
                    )
                }
                SectionType.StatusBreakdown -> {
                    LeadQualificationSectionViewHolder.StatusBreakdown(
                        LeadQualificationsBreakdownBinding.inflate(parent.inflater, parent, false)
                    )
                }
                SectionType.LeadsInProcess -> {
                    LeadQualificationSectionViewHolder.InProcess(
                        TextView(parent.context)
                    )
                }
            }
        }
    }

    /**
     * Nothing is bound without data; in that state getDataCount is 0 anyway.
     */
    override fun onBindViewHolderCallback(holder: RecyclerView.ViewHolder, position: Int) {
        (viewData ?: return).let { data ->
            when (holder) {
                is LeadQualificationSectionViewHolder.TimePicker -> {
                    // The listener is passed through so the picker can report user actions back to
                    // the caller of this adapter.
                    holder.bind(data.timePeriod, actionListener)
                }
                is LeadQualificationSectionViewHolder.EstimatedTimeSaved -> {
                    holder.bind(data.hoursSaved)
                }
                is LeadQualificationSectionViewHolder.StatsTable -> {
                    holder.bind(data.engagementStats)
                }
                is LeadQualificationSectionViewHolder.EngagementTimeOfDay -> {
                    // Never null here, because this holder only exists when init saw non-null
                    // timeOfDayTrends.
                    holder.bind(data.timeOfDayTrends)
                }
                is LeadQualificationSectionViewHolder.StatusBreakdown -> {
                    holder.bind(data.chartData)
                }
                is LeadQualificationSectionViewHolder.InProcess -> {
                    holder.bind(data.leadsInProcess)
                }
                is LeadQualificationSectionViewHolder.Header -> {
                    // Any section that gets a header in init must have a branch here, or binding
                    // throws IllegalArgumentException.
                    val title = when (getSectionType(position)) {
                        SectionType.EstimatedTimeSaved -> R.string.estimated_time_saved
                        SectionType.EngagementTimeOfDay -> R.string.engagement_trends
                        SectionType.StatusBreakdown -> R.string.lead_qualification_results
                        else -> throw IllegalArgumentException()
                    }
                    holder.bind(title)
                }
            }
        }
    }

    override fun onBindViewShimmerHolderCallback(holder: ShimmerViewHolder, position: Int) {
        // Valid because getShimmerItemsCount returns exactly values().size.
        val sectionType = SectionType.values()[position]
        if (sectionType.headerResId != null) {
            // The id is looked up in the shimmer layout, not in a section layout.
            holder.itemView.findViewById<ImageView>(com.zenribex.R.id.shimmer_header)
                .setVisibility(View.VISIBLE)
        }
        val view = when (sectionType) {
            // These three sections share the single-line text placeholder.
            SectionType.TimePicker,
            SectionType.EstimatedTimeSaved,
            SectionType.LeadsInProcess -> {
                holder.itemView.findViewById<View>(com.zenribex.R.id.shimmer_text)
            }
            SectionType.StatsTable -> {
                holder.itemView.findViewById<View>(com.zenribex.R.id.shimmer_table)
            }
            SectionType.EngagementTimeOfDay -> {
                holder.itemView.findViewById<View>(com.zenribex.R.id.shimmer_trends)
            }
            SectionType.StatusBreakdown -> {
                holder.itemView.findViewById<View>(com.zenribex.R.id.shimmer_pie_chart)
            }
        }
        // This callback only sets views to VISIBLE and never hides any.
        view.visibility = View.VISIBLE
    }

    override fun getShimmerLayoutId(): Int {
        return com.zenribex.R.layout.lead_qualification_shimmer_item
    }

    /**
     * Ordinals double as view types, so reordering these constants changes both the display order
     * and the view type values.
     */
    private enum class SectionType(@StringRes val headerResId: Int? = null) {
        TimePicker,
        EstimatedTimeSaved(R.string.estimated_monthly_payment),
        StatsTable,
        EngagementTimeOfDay(R.string.title_engage_network),
        StatusBreakdown(R.string.agents_search_results),
        LeadsInProcess
    }
}
