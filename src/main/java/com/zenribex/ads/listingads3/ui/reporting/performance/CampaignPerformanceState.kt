/*
 * Holds one placement's performance page: its placement type, display name and the key-value
 * metrics shown for it.
 */
package com.zenribex.ads.listingads3.ui.reporting.performance

import com.zenribex.ads.listingads3.model.HsListingAdPlacementTypeEnum
import com.zenribex.core.api.model.HsKeyValueEnhanced

data class CampaignPerformanceState(
    val placementType: HsListingAdPlacementTypeEnum,
    val name: String,
    val items: List<HsKeyValueEnhanced>,
)
