/*
 * Predicate that matches price points whose platformType equals the one fixed at construction, for
 * filtering a list down to one platform.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint

internal class IsPlatformPricePoint(private val platformType: HsListingAdPlatformTypeEnum) : Function1<HsListingAdPricePoint, Boolean> {
    override fun invoke(point: HsListingAdPricePoint): Boolean =
            point.platformType == platformType
}
