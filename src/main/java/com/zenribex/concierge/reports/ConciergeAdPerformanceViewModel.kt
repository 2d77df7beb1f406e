/*
 * Builds the list of report sections for an ad performance screen and publishes it through
 * LiveData, and forwards report-view and period-change events to the analytics repository.
 * getAdPerformanceList fetches all metric periods once, caches them in storedPerformanceList and
 * emits the sections for one time period. populatePerformanceListWithTimePeriod rebuilds the
 * sections for another period from that cache without a network call, so it only does anything
 * after a successful fetch. Both builders put the SpinnerView first, and the period switch relies
 * on that order.
 */
package com.zenribex.concierge.reports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.SubscriptionConciergeRepository
import com.zenribex.concierge.models.HsSubscriptionConciergeMetricPeriod
import com.zenribex.concierge.models.HsSubscriptionConciergeMetricTimePeriodEnum
import com.zenribex.concierge.models.HsSubscriptionConciergeMetricTypeEnum
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository
import com.zenribex.network.core.ApiResult
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class ConciergeAdPerformanceViewModel @Inject constructor(
    private val subscriptionConciergeRepository: SubscriptionConciergeRepository,
    private val conciergeAnalyticsRepository: ConciergeAnalyticsRepository
) : ViewModel() {

    /**
     * Holds the latest section list together with a flag telling observers whether it came from a
     * fetch (true) or from a local period switch (false).
     */
    private val _adPerformanceList = MutableLiveData<AdapterAdPerformanceState>()
    val adPerformanceList: LiveData<AdapterAdPerformanceState>
        get() = _adPerformanceList

    /**
     * Cache of every period and metric type from the last successful fetch; it stays null until
     * then and is left unchanged when a fetch fails.
     */
    private var storedPerformanceList: List<HsSubscriptionConciergeMetricPeriod>? = null

    /**
     * Runs the tracking call in viewModelScope, so the caller does not wait for it and it is
     * cancelled when the ViewModel is cleared.
     */
    fun onCampaignAnalyticsViewed(promoParams: HsPromoParams) {
        viewModelScope.launch {
            conciergeAnalyticsRepository.campaignAnalyticsReportViewed(promoParams)
        }
    }

    fun onCampaignAnalyticsTimePeriodChanged(promoParams: HsPromoParams, timePeriodEnum: HsSubscriptionConciergeMetricTimePeriodEnum) {
        viewModelScope.launch {
            conciergeAnalyticsRepository.campaignAnalyticsReportTimePeriodChanged(promoParams, timePeriodEnum)
        }
    }

    /**
     * Sections are added in a fixed order: spinner, overview and funnel, then device, gender and
     * age, each only when a matching entry exists. A period with no entries yields a list holding
     * only the spinner.
     */
    fun getAdPerformanceList(
        currentTimePeriodEnum: HsSubscriptionConciergeMetricTimePeriodEnum? = HsSubscriptionConciergeMetricTimePeriodEnum.ThirtyDays
    ) {
        viewModelScope.launch {
            val adPerformanceListResponse = subscriptionConciergeRepository.getAdPerformanceStats()
            when (adPerformanceListResponse) {
                is ApiResult.Success -> {
                    val adPerformanceItemList = adPerformanceListResponse.data

                    val metricList = mutableListOf<AdPerformanceState>()
                    // The whole response is cached, not just the chosen period, so later period
                    // switches can be served from memory.
                    storedPerformanceList = adPerformanceItemList

                    metricList.add(
                        AdPerformanceState.SpinnerView(selectedDescription = currentTimePeriodEnum?.description)
                    )

                    // Takes the first entry for the period whatever its metric type; that entry
                    // supplies the overview metrics and the funnel totals.
                    val perfOverview = adPerformanceItemList
                        .firstOrNull { it.timePeriodEnum == currentTimePeriodEnum }

                    val activityByDevice = adPerformanceItemList
                        .firstOrNull { it.metricTypeEnum == HsSubscriptionConciergeMetricTypeEnum.ActivityByDevice && it.timePeriodEnum == currentTimePeriodEnum }

                    val activityByGender = adPerformanceItemList
                        .firstOrNull { it.metricTypeEnum == HsSubscriptionConciergeMetricTypeEnum.ActivityByGender && it.timePeriodEnum == currentTimePeriodEnum }

                    val activityByAge = adPerformanceItemList
                        .firstOrNull { it.metricTypeEnum == HsSubscriptionConciergeMetricTypeEnum.ActivityByAge && it.timePeriodEnum == currentTimePeriodEnum }

                    if (perfOverview != null) {
                        metricList.add(
                            AdPerformanceState.PerformanceOverview(perfOverview.metrics)
                        )

                        // The funnel reads its four counts from the same entry as the overview,
                        // with qualifiedLeads shown as hotLeads.
                        metricList.add(
                            AdPerformanceState.EngagementFunnel(
                                totalViews = perfOverview.totalViews,
                                totalClicks = perfOverview.totalClicks,
                                totalLeads = perfOverview.totalLeads,
                                hotLeads = perfOverview.qualifiedLeads
                            )
                        )
                    }

                    if (activityByDevice != null) {
                        metricList.add(
                            AdPerformanceState.ActivityByDevice(activityByDevice.metrics)
                        )
                    }

                    if (activityByGender != null) {
                        metricList.add(
                            AdPerformanceState.ActivityByGender(activityByGender.metrics)
                        )
                    }

                    if (activityByAge != null) {
                        metricList.add(
                            AdPerformanceState.ActivityByAge(activityByAge.metrics)
                        )
                    }

                    // Marked as a refresh so observers can treat fetched data differently from a
                    // period switch.
                    _adPerformanceList.value = AdapterAdPerformanceState(
                        adPerformanceState = metricList,
                        fromRefreshCall = true
                    )
                }
                is ApiResult.Error -> {
                    // On failure the error is only logged; the LiveData keeps its previous value.
                    Timber.e(adPerformanceListResponse.throwable)
                }
            }
        }
    }

    /**
     * currentTabPosition is handed to the overview section so a selected tab can be kept across
     * the rebuild.
     */
    fun populatePerformanceListWithTimePeriod(
        currentTimePeriodEnum: HsSubscriptionConciergeMetricTimePeriodEnum? = HsSubscriptionConciergeMetricTimePeriodEnum.ThirtyDays,
        currentTabPosition: Int = 0
    ) {
        // Reads the selected period from the first element of the current list, which both
        // builders always make the SpinnerView.
        val currentList = _adPerformanceList.value?.adPerformanceState?.first() as AdPerformanceState.SpinnerView
        // Selecting the period already shown returns at once. For example, choosing ThirtyDays
        // again after the first load emits nothing and leaves the tab position unchanged.
        if (currentList.selectedDescription == currentTimePeriodEnum?.description) {
            return
        }

        // Without a cached fetch there is nothing to rebuild, so the call has no effect.
        storedPerformanceList?.let { adPerformanceItemList ->
            val metricList = mutableListOf<AdPerformanceState>()
            val perfOverview = adPerformanceItemList
                .firstOrNull { it.timePeriodEnum == currentTimePeriodEnum }

            val activityByDevice = adPerformanceItemList
                .firstOrNull {
                    it.metricTypeEnum == HsSubscriptionConciergeMetricTypeEnum.ActivityByDevice &&
                    it.timePeriodEnum == currentTimePeriodEnum
                }

            val activityByGender = adPerformanceItemList
                .firstOrNull {
                    it.metricTypeEnum == HsSubscriptionConciergeMetricTypeEnum.ActivityByGender &&
                    it.timePeriodEnum == currentTimePeriodEnum
                }

            val activityByAge = adPerformanceItemList
                .firstOrNull {
                    it.metricTypeEnum == HsSubscriptionConciergeMetricTypeEnum.ActivityByAge &&
                    it.timePeriodEnum == currentTimePeriodEnum
                }

            metricList.add(
                AdPerformanceState.SpinnerView(selectedDescription = currentTimePeriodEnum?.description)
            )

            // Unlike the fetch path, each section here also needs non-null metrics. If the
            // overview entry has null metrics, both the overview and the funnel are left out.
            if (perfOverview != null) {
                perfOverview.metrics?.let {
                    metricList.add(
                        AdPerformanceState.PerformanceOverview(it, currentTabPosition)
                    )

                    metricList.add(
                        AdPerformanceState.EngagementFunnel(
                            totalViews = perfOverview.totalViews,
                            totalClicks = perfOverview.totalClicks,
                            totalLeads = perfOverview.totalLeads,
                            hotLeads = perfOverview.qualifiedLeads
                        )
                    )
                }
            }

            if (activityByDevice != null) {
                activityByDevice.metrics?.let {
                    metricList.add(
                        AdPerformanceState.ActivityByDevice(it)
                    )
                }
            }

            if (activityByGender != null) {
                activityByGender.metrics?.let {
                    metricList.add(
                        AdPerformanceState.ActivityByGender(it)
                    )
                }
            }

            if (activityByAge != null) {
                activityByAge.metrics?.let {
                    metricList.add(
                        AdPerformanceState.ActivityByAge(it)
                    )
                }
            }

            // Marked as not a refresh, which separates a local period switch from a fresh fetch.
            _adPerformanceList.value = AdapterAdPerformanceState(
                adPerformanceState = metricList,
                fromRefreshCall = false
            )
        }
    }
}
