package com.zenribex.agent.view

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointGroup

/** Selects the price point groups of a price point config. */
object PricePointGroupsSelector : (HsListingAdPricePointConfig) -> List<HsListingAdPricePointGroup> {
    override fun invoke(config: HsListingAdPricePointConfig): List<HsListingAdPricePointGroup> = config.pricePointGroups
}
