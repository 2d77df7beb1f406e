/*
 * Source labels for analytics, each string overriding AnalyticsSourceType.source. The strings mix
 * spaces, capitals and hyphens and are kept exactly as written, so editing one changes the value
 * reported.
 */
package com.zenribex.ads.gmb.model

import com.zenribex.analytics.core.AnalyticsSourceType

public enum class HsProPlusSourceType(override val source: String) : AnalyticsSourceType {
    LeadPages("Lead Pages"),
    Filter("Filter"),
    Heatmaps("Heatmaps"),
    MyDashboard("dashboard"),
    MyListings("my-listings"),
    MeTab("me-tab"),
    ProTab("pro-tab"),
    Report("report"),
    FlashbackPhotos("FlashbackPhotos"),
    WhosViewedMyProfile("whoViewedMyProfile"),
    WhosViewedMyListing("whoViewedMyListing"),
    PropertyHistory("Property-History"),
    ConciergeNewsfeed("concierge-newsfeed"),
    ShowingReport("showing-report")
    ;
}
