/*
 * Holds whether demographic details show, their entries, and the Pro Plus flag.
 */
package com.zenribex.profile.frontend.views

data class DemographicDetailsState(
    val hasRunningProPlusSubscription: Boolean = false,
    val isVisible: Boolean = false,
    val demographicDetails: List<DemographicDetail> = listOf()
)
