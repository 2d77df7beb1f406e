/*
 * Pairs a price preset with the view type that picks its row layout in BudgetGuidanceAdapter.
 */
package com.zenribex.ads.listingads3.views

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePreset

data class BudgetGuidanceRowState(
        val preset: HsListingAdPricePreset,
        val viewType: BudgetGuidanceViewType
)
