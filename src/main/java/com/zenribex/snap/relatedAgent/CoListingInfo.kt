/*
 * Pairs one property address item with an office name for a co-listing entry.
 */
package com.zenribex.snap.relatedAgent

import com.zenribex.snap.api.model.HsPropertyAddressItem

data class CoListingInfo(
    val property: HsPropertyAddressItem,
    val officeName: String
)
