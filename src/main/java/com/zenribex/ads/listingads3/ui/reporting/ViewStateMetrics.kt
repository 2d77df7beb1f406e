/*
 * Holds a nullable total, its list of segments and a title as one value.
 */
package com.zenribex.ads.listingads3.ui.reporting

import com.zenribex.ads.listingads3.model.campaign.analytics.HsListingAdSegment

data class ViewStateMetrics(val total: Int?, val segments: List<HsListingAdSegment>, val title: String)
