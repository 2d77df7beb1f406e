/*
 * Immutable data for a listing info section: price text, a nullable image URL and a badge row
 * state.
 */
package com.zenribex.showings.listings.settings

import com.zenribex.common.PropertyBadgeRowState

data class ListingInfoSectionState(
    val price: String,
    val imageUrl: String?,
    val statusBadgeState: PropertyBadgeRowState
)
