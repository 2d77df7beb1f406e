package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.core.api.model.HsKeyValueEnhanced

sealed class CampaignPerformanceViewState {
    /**
     * View state of a single campaign's performance
     *
     * @property performance list of key/value entries representing campaign performance
     */
    data class SinglePerformance(val performance: List<HsKeyValueEnhanced>) :
        CampaignPerformanceViewState()

    /**
     * View state of the performances of several campaign types.
     * @property titles list of campaign type titles
     * @property performances lists of key/value entries that represent performance of different campaign types
     */
    data class MultiplePerformance(
        val titles: List<String>,
        val performances: List<List<HsKeyValueEnhanced>>,
    ) : CampaignPerformanceViewState()
}
