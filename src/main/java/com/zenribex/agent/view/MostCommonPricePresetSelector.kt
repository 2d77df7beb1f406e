package com.zenribex.agent.view

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePreset

internal object MostCommonPricePresetSelector : (HsListingAdPricePointConfig) -> HsListingAdPricePreset {
    override fun invoke(config: HsListingAdPricePointConfig): HsListingAdPricePreset {
        // Assumes the Most Common preset is at index 1 of the price presets.
        return config.pricePresets[1]
    }
}
