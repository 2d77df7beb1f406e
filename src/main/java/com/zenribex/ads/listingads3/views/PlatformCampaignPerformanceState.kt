/*
 * Pairs a performance label with its display value for one row.
 */
package com.zenribex.ads.listingads3.views

data class PlatformCampaignPerformanceState(val labelKey: String? = "", val value: String = "")
