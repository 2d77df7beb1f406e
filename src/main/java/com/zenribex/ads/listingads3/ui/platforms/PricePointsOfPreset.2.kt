package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePreset

internal object PricePointsOfPreset : Function1<HsListingAdPricePreset, List<HsListingAdPricePoint>> {
    override fun invoke(preset: HsListingAdPricePreset): List<HsListingAdPricePoint> = preset.pricePoints
}
