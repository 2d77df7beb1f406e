/*
 * Loads lead analytics reports from the repository, picks the one whose period matches the current
 * selection and exposes it as `ViewData` through LiveData. `init` starts the first load. After
 * every successful load, all reports are cached by period, so later period switches can skip the
 * network. UI events come in through `performAction`, which either switches periods or sends
 * analytics events in coroutines on `viewModelScope`.
 */
package com.zenribex.concierge.reports.leadqualification.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.reports.LeadStatus
import com.zenribex.concierge.reports.leadqualification.api.LeadQualificationRepository
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository
import com.zenribex.network.core.ApiResult
import com.zenribex.shared_res.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class LeadQualificationViewModel(
    private val repository: LeadQualificationRepository,
    private val conciergeAnalyticsRepository: ConciergeAnalyticsRepository,
) : ViewModel() {

    /**
     * Set from outside. While it is null, period-change tracking is skipped, but switching periods
     * still works.
     */
    var promoParams: HsPromoParams? = null

    private val _viewData = MutableLiveData<ViewData?>(null)
    val viewData: LiveData<ViewData?>
        get() = _viewData

    /**
     * Stays null until the first successful fetch and is then replaced on each later success.
     */
    private var cachedReports: Map<TimePeriod, HsLeadAnalyticsReport>? = null

    init {
        fetchData()
    }

    fun performAction(action: Action) {
        when (action) {
            is Action.SelectTimePeriod -> {
                // Selecting the period already shown does nothing: no tracking and no fetch.
                // Before any data loads, the current period is null, so any selection goes ahead.
                if (viewData.value?.timePeriod != action.timePeriod) {
                    viewModelScope.launch {
                        promoParams?.let {
                            // Tracked with the second promo field cleared
                            conciergeAnalyticsRepository.qualificationStatsTimePeriodChanged(
                                it.copy(it.component1(), null),
                                action.timePeriod
                            )
                        }
                    }
                    // A cache hit updates the view at once. A miss, whether there is no cache yet
                    // or no report for that period, falls through to `fetchData` for that period.
                    cachedReports?.get(action.timePeriod)?.let {
                        _viewData.value = ViewData(it)
                    } ?: fetchData(action.timePeriod)
                }
            }
            is Action.TrackViewReport -> {
                viewModelScope.launch {
                    conciergeAnalyticsRepository.qualificationStatsViewed(action.hsPromoParams)
                }
            }
        }
    }

    /**
     * The default period is the one shown now, or `LastMonth` from `ViewData()` when nothing is
     * shown yet.
     */
    private fun fetchData(timePeriod: TimePeriod = viewData.value?.timePeriod ?: ViewData().timePeriod) {
        viewModelScope.launch {
            // Any non-success result is ignored, so the current `viewData` and cache stay as they
            // were.
            when (val result = repository.getAnalyticsReport()) {
                is ApiResult.Success -> {
                    // If no report matches, `viewData` keeps its old period even though the cache
                    // below is still refreshed.
                    result.data.firstOrNull { it.timePeriod == timePeriod }?.let {
                        _viewData.value = ViewData(it)
                    }
                    // Duplicate periods keep the first report. For example, two `LastMonth`
                    // entries map to the earlier one.
                    cachedReports = result.data.groupBy { it.timePeriod }
                        .mapValues { it.value.first() }
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing until data has loaded once, so a refresh cannot race the initial fetch.
     */
    fun refresh() {
        if (viewData.value != null) {
            fetchData()
        }
    }

    class Factory @Inject constructor(
        val repository: LeadQualificationRepository,
        private val conciergeAnalyticsRepository: ConciergeAnalyticsRepository,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // `modelClass` is ignored, so this factory builds a `LeadQualificationViewModel` for
            // any requested class.
            return LeadQualificationViewModel(repository, conciergeAnalyticsRepository) as T
        }
    }

    data class ViewData(
        val hoursSaved: Int = 0,
        val timePeriod: TimePeriod = TimePeriod.LastMonth,
        val engagementStats: List<Pair<Int, Int>> = listOf(),
        val timeOfDayTrends: Pair<Double, Double>? = null,
        val leadsInProcess: Int = 0,
        val chartData: LeadQualificationChartData? = null,
    ) {

        data class LeadQualificationChartData(
            val totalLeadCount: Int,
            val buckets: List<LeadQualificationBucket>,
        ) {
            data class LeadQualificationBucket(
                val name: String,
                val count: Int,
                val color: Int,
            )
        }

        /**
         * Maps one report onto the screen fields. A null `inProcessCount` shows as 0.
         */
        constructor(report: HsLeadAnalyticsReport) : this(
            hoursSaved = report.estimatedHoursSaved,
            timePeriod = report.timePeriod,
            engagementStats = report.buildEngagementStats(),
            timeOfDayTrends = report.buildTimeOfDayTrends(),
            leadsInProcess = report.inProcessCount ?: 0,
            chartData = report.buildChartData(),
        )

        /**
         * These private extension helpers are used only by the report constructor above.
         */
        companion object {
            // Keeps only the stats that have a non-zero value
            @Suppress("UNCHECKED_CAST")
            private fun HsLeadAnalyticsReport.buildEngagementStats(): List<Pair<Int, Int>> = listOf(
                R.string.total_engagements to totalEngagements,
                R.string.calls_made to callsMade,
                R.string.calls_answered to callsAnswered,
                R.string.call_transfers_attempted to callTransfersAttempted,
                R.string.texts_sent to textsSent,
                R.string.texts_received to textsReceived,
                R.string.emails_sent to emailsSent,
                R.string.emails_received to emailsReceived,
                R.string.lead_notes_added to leadNotesAdded,
            ).filterNot { it.second == null || it.second == 0 }
                .map { it as Pair<Int, Int> }

            // Gives a pair of business-hours and nights/weekends percentages, or null when the
            // report has no trends.
            private fun HsLeadAnalyticsReport.buildTimeOfDayTrends() = engagementTrends?.let {
                it.businessHoursPercentage to it.nightsWeekendsPercentage
            }

            // Returns null only when `qualificationResults` is null; an empty list gives a chart
            // with no buckets. The total comes from `totalLeadsCount`, not from summing buckets.
            // For example, counts [3, 0, 2] give two buckets.
            private fun HsLeadAnalyticsReport.buildChartData(): LeadQualificationChartData? {
                val totalLeads = totalLeadsCount ?: 0
                val buckets = qualificationResults?.map { result ->
                    val status = result.status ?: LeadStatus.None
                    LeadQualificationChartData.LeadQualificationBucket(
                        status.description,
                        result.count,
                        status.color
                    )
                }?.filter { it.count > 0 } ?: return null

                return LeadQualificationChartData(totalLeads, buckets)
            }
        }
    }

    /**
     * These are the inputs `performAction` handles.
     */
    sealed class Action {
        data class SelectTimePeriod(val timePeriod: TimePeriod) : Action()
        data class TrackViewReport(val hsPromoParams: HsPromoParams) : Action()
    }
}
