/*
 * Returns the given list unchanged as an Iterable, so flatMapIterable can emit its points one at a
 * time.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint

internal object PricePointListFlattener : Function1<List<HsListingAdPricePoint>, Iterable<HsListingAdPricePoint>> {
    override fun invoke(points: List<HsListingAdPricePoint>): Iterable<HsListingAdPricePoint> = points
}
