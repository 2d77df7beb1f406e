/*
 * Declares a GenericWrapper for HsListingAdsGetSummaryMetricsResult that adds no members or
 * behaviour.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingads3.model.report.HsListingAdsGetSummaryMetricsResult
import com.zenribex.network.core.GenericWrapper

class GetSummaryMetricsWrapper : GenericWrapper<HsListingAdsGetSummaryMetricsResult>()
