package com.zenribex.agent.view

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePreset

internal object FirstPricePresetSelector : (HsListingAdPricePointConfig) -> HsListingAdPricePreset {
    override fun invoke(priceConfig: HsListingAdPricePointConfig): HsListingAdPricePreset {
        // Assumes the first preset is the one we want.
        return priceConfig.pricePresets[0]
    }
}
