/*
 * Returns the groups list unchanged as an Iterable so flatMapIterable can emit the groups one at a
 * time.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointGroup

internal object PricePointGroupsIterable :
  (List<HsListingAdPricePointGroup>) -> Iterable<HsListingAdPricePointGroup> {
  override fun invoke(groups: List<HsListingAdPricePointGroup>): Iterable<HsListingAdPricePointGroup> =
    groups
}
