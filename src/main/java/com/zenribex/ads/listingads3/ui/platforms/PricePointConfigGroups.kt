/*
 * Reads pricePointGroups from a price point config and returns that list unchanged, usable as a
 * map step over a stream of configs.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointGroup

internal object PricePointConfigGroups :
  (HsListingAdPricePointConfig) -> List<HsListingAdPricePointGroup> {
  override fun invoke(config: HsListingAdPricePointConfig): List<HsListingAdPricePointGroup> =
    config.pricePointGroups
}
