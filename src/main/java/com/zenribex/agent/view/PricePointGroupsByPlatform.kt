package com.zenribex.agent.view

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointGroup

/** Orders price point groups by their platform type. */
internal object PricePointGroupsByPlatform : (HsListingAdPricePointGroup, HsListingAdPricePointGroup) -> Int {
    override fun invoke(first: HsListingAdPricePointGroup, second: HsListingAdPricePointGroup): Int =
            first.platformType.compareTo(second.platformType)
}
