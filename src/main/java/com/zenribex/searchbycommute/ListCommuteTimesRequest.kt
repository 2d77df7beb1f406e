/*
 * Pairs one origin location with the destinations whose commute times are requested.
 */
package com.zenribex.searchbycommute

data class ListCommuteTimesRequest(
    val origin: HsLocation,
    val destinations: List<HsCommuteTimePlace>
)
