/*
 * Orders two price points by the natural ordering of their platformType, for use as a sort
 * comparator.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint

internal object ComparePricePointsByPlatform : Function2<HsListingAdPricePoint, HsListingAdPricePoint, Int> {
    override fun invoke(first: HsListingAdPricePoint, second: HsListingAdPricePoint): Int =
            first.platformType.compareTo(second.platformType)
}
