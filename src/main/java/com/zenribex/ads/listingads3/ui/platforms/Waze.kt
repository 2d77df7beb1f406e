/*
 * Holds the view state for the Waze platform's settings page, adding a Waze customization config
 * to the shared page-state fields.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPreview
import com.zenribex.ads.listingads3.model.customization.HsListingAdWazeCustomizeConfig
import com.zenribex.ads.listingads3.views.state.InactivePageViewState
import com.zenribex.snap.api.model.HsPropertyAddressItem

/**
 * As a data class, its equality and copy cover all ten properties, settings included.
 */
data class Waze(
        override val colorResId: Int,
        override val preview: HsListingAdPreview?,
        override val budgetViewState: BudgetViewState,
        val settings: HsListingAdWazeCustomizeConfig,
        override val title: String,
        override val logoResId: Int,
        override val platformType: HsListingAdPlatformTypeEnum,
        override val compareUrl: String,
        override val property: HsPropertyAddressItem,
        override val showSettings: Boolean,
    ) : InactivePageViewState()
