/*
 * Ad unit list body; defaults request the first six AppCarousel units.
 */
package com.zenribex.ads.adunits.service

data class AdUnitListRequest(
    val skip: Int = 0,
    val take: Int = 6,
    val placement: HsAdUnitsPlacementEnum = HsAdUnitsPlacementEnum.AppCarousel
)
