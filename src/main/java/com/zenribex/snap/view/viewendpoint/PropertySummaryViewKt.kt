/*
 * Holds the row-name keys, label sizes and an amenity conversion that PropertySummaryView uses.
 */
@file:JvmName("PropertySummaryViewKt")

package com.zenribex.snap.view.viewendpoint

import com.zenribex.core.api.model.HsKeyValueEnhanced

internal const val ROW_NAME_DOCUMENTS = "documents"

internal const val ROW_NAME_MLS = "MLS#"

internal const val ROW_NAME_WALK_SCORE = "Walk Score"

internal const val ROW_NAME_RESIDENTIAL_BUILDING = "Residential Building"

internal const val ROW_NAME_PDF = "pdf"

internal const val TEXT_VIEW_BOTTOM_PADDING_DP = 4

internal const val LABEL_TEXT_SIZE_PX = 14

/**
 * Returns a modified copy and leaves the receiver unchanged. Each list keeps only its entries'
 * values, and a null list becomes empty.
 */
fun PropertySummaryView.State.setAmenities(listingAmenities:List<HsKeyValueEnhanced>?,buildingAmenities:List<HsKeyValueEnhanced>?):PropertySummaryView.State{
    return copy(
        listingAmenities=listingAmenities?.map { it.value }?: listOf(),
        buildingAmenities=buildingAmenities?.map { it.value }?: listOf()
    )
}
