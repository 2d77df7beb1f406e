/*
 * Row item for the landing page pager: a destination template, its sListingStatue value and an
 * animate flag that defaults to false.
 */
package com.zenribex.ads.listingAd.ui.picklandingpage

import com.zenribex.ads.listingads3.model.destination.HsDestinationTemplateBase

data class ListingAdDestination(
    val destination: HsDestinationTemplateBase,
    val sListingStatue: Int,
    val animate: Boolean = false
)
