/*
 * Pairs a listing ad placement type with a platform type as one value with generated equality,
 * hashing and copy.
 */
package com.zenribex.ads.listingads3.ui

import com.zenribex.ads.listingads3.model.HsListingAdPlacementTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum

data class TypeInfo(
        val placementType: HsListingAdPlacementTypeEnum,
        val platformType: HsListingAdPlatformTypeEnum
)
