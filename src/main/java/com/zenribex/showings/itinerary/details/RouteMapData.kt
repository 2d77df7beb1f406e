/*
 * Wraps the points for the route map; null when there is no route.
 */
package com.zenribex.showings.itinerary.details

import com.google.android.gms.maps.model.LatLng

data class RouteMapData(val latLngList: List<LatLng>?)
