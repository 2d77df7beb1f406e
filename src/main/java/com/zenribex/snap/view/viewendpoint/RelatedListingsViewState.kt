package com.zenribex.snap.view.viewendpoint

import androidx.annotation.StringRes
import com.zenribex.snap.api.model.HsPropertyAddressItem

// Both section titles default to the same string resource id.
data class RelatedListingsViewState(
    val relatedListings: List<HsPropertyAddressItem> = emptyList(),
    val relatedSold: List<HsPropertyAddressItem> = emptyList(),
    @StringRes val relatedListingsTitleRes: Int = com.zenribex.shared_res.R.string.empty,
    @StringRes val relatedSoldTitleRes: Int = com.zenribex.shared_res.R.string.empty,
    val updated: Boolean = false
)
