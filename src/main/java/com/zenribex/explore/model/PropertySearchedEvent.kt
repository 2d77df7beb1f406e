/*
 * Explore UI event pairing a searched property address with an isTooFar flag; equality compares
 * both values.
 */
package com.zenribex.explore.model

import com.zenribex.snap.api.model.HsPropertyAddressItem

data class PropertySearchedEvent(
    val property: HsPropertyAddressItem,
    val isTooFar: Boolean
) : ExploreUiEvent()
