/*
 * Gson model that holds the segmentation list from a summary metrics response's "Segmentations"
 * key.
 */
package com.zenribex.ads.listingads3.model.report

import com.google.gson.annotations.SerializedName
import com.zenribex.ads.listingads3.model.campaign.analytics.HsSegmentation

class HsListingAdsGetSummaryMetricsResult(@SerializedName("Segmentations") val segmentations: List<HsSegmentation>)
