/*
 * Sets up a MapView once its GoogleMap is ready. The camera and overlays are chosen from the
 * view-model state, and zoom controls are turned off in every case. If the waypoint has no address
 * or there are no agenda details, the map only centres on the itinerary's coordinates. Otherwise
 * it frames the route points, then adds itinerary markers and a polyline through the route.
 */
package com.zenribex.showings.itinerary.details

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.PolylineOptions

private class GoogleMapSetup(
    private val state: ItineraryDetailsViewModel.State,
    private val context: Context
) : (MapView) -> Unit {
    override fun invoke(mapView: MapView) = mapView.getMapAsync { googleMap ->
        googleMap.uiSettings.isZoomControlsEnabled = false
        // In this fallback branch the camera moves to zoom 13 on the itinerary coordinates, and no
        // markers or route are drawn.
        if (state.wayPointNoAddress || state.itineraryDetail?.agendaDetails.isNullOrEmpty()) {
            googleMap.uiSettings.isZoomControlsEnabled = false
            state.itineraryDetail?.let { itinerary ->
                itinerary.getCoordinates(context)?.let { latLng ->
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13F))
                }
            }
        } else {
            state.routeMapData?.latLngList?.let {
                // An empty route list falls back to the itinerary's own coordinates at zoom 15.
                if (it.isEmpty()) {
                    state.itineraryDetail?.getCoordinates(context)?.let { latLng ->
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
                    }
                } else {
                    // Two or more points are framed with getBounds, while a single point is
                    // centred at zoom 15.
                    if (it.size > 1) {
                        googleMap.moveCamera(getBounds(it))
                    } else {
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it.first(), 15F))
                    }
                }
            }
            state.itineraryDetail?.generateMarkerOptions(context)?.forEach {
                googleMap.addMarker(it)
            }
            state.routeMapData?.latLngList?.let {
                googleMap.addPolyline(PolylineOptions().addAll(it))
            }
        }

    }
}
