/*
 * Holds the first page of sale and rent listings as delegates; both lists default to empty, so a
 * missing section needs no null check.
 */
package com.zenribex.neighborhood.model

import com.zenribex.snap.api.model.PropertyAddressItemDelegate

public data class AllListings(
    public val saleListings: List<PropertyAddressItemDelegate> = emptyList(),
    public val rentListings: List<PropertyAddressItemDelegate> = emptyList(),
)
