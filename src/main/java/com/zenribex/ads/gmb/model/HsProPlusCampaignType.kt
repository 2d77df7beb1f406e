/*
 * Campaign labels whose lowercase hyphenated strings fill the campaign property of
 * AnalyticsCampaignType.
 */
package com.zenribex.ads.gmb.model

import com.zenribex.analytics.core.AnalyticsCampaignType

public enum class HsProPlusCampaignType(override val campaign: String): AnalyticsCampaignType{
    ProPlus("pro-plus"),
    ListingAds("listing-ads"),
    VideoAds("video-ads"),
    Concierge("concierge"),
    Showings("showings"),
}
