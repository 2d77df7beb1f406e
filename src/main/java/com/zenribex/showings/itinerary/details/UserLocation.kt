/*
 * A location pair whose first constructor argument is the longitude.
 */
package com.zenribex.showings.itinerary.details

data class UserLocation(val longitude: Double, val latitude: Double)
