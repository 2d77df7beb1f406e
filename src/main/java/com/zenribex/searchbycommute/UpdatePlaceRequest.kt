/*
 * Carries the fields for updating a saved place: coordinates, a Byte minutes value, and a
 * transport mode that defaults to driving.
 */
package com.zenribex.searchbycommute

data class UpdatePlaceRequest(
    val placeID: Int,
    val name: String? = null,
    val address: String? = null,
    val latitude: Double,
    val longitude: Double,
    val minutes: Byte,
    val mode: HsCommuteTimeTransportationModeEnum = HsCommuteTimeTransportationModeEnum.Driving
) {
}
