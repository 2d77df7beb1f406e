/*
 * Term labels implementing AnalyticsTermType. The constant name and its string can differ, as when
 * HomeownerProfile maps to advanced-consumer-profiles.
 */
package com.zenribex.ads.gmb.model

import com.zenribex.analytics.core.AnalyticsTermType

public enum class HsProPlusTermType(override val term: String) : AnalyticsTermType {
    HomeownerProfile("advanced-consumer-profiles"),
    ListingLeadPages("listing-lead-pages"),
    HeatmapsFilters("advanced-heatmaps-filters"),
    FlashbackPhotos("flashback-photos"),
    WhosViewedMyProfile("whos-viewed"),
    GoogleBusinessProfile("google-business-profile"),
    ;
}
