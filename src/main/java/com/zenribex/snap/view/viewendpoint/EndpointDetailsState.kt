/*
 * Holds one group's display name and its detail rows for rendering.
 */
package com.zenribex.snap.view.viewendpoint

import com.zenribex.ListingDetailsRowState

data class EndpointDetailsState(
    val groupName: String,
    val detailItems: List<ListingDetailsRowState> = listOf()
)
