/*
 * Immutable data for one platform campaign row. The subtitle defaults to empty, the promotion to
 * null, and the row starts active.
 */
package com.zenribex.ads.listingads3.views

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum

data class PlatformCampaignRowViewState(
    val price: Int,
    val platformTitle: String,
    val platformSubtitle: String = "",
    val platformType: HsListingAdPlatformTypeEnum,
    val promotion: Promotion? = null,
    val isActive: Boolean = true,
)
