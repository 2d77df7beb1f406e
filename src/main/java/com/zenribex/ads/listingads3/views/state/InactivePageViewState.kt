/*
 * Declares the extra fields an inactive platform page must supply: color, budget view, comparison
 * URL and an optional preview.
 */
package com.zenribex.ads.listingads3.views.state

import com.zenribex.ads.listingads3.model.HsListingAdPreview
import com.zenribex.ads.listingads3.ui.platforms.BudgetViewState

abstract class InactivePageViewState: PlatformsPageViewState() {
    abstract val colorResId: Int
    abstract val budgetViewState: BudgetViewState
    abstract val compareUrl: String
    abstract val preview: HsListingAdPreview?
}
