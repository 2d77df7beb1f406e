/*
 * Turns a loaded itinerary into map and list output: a Google Maps URL, the point the map should
 * centre on, numbered pin markers, and list cells for agenda steps. The URL and the centre point
 * both prefer the agent office address and fall back to the user's location. Markers come from
 * routeDetails, and each icon is a pin bitmap, picked by booking status, with the stop number
 * drawn on it.
 */
package com.zenribex.showings.itinerary.details

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.location.Geocoder
import android.net.Uri

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zenribex.shared_res.R
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.itinerary.ListingCellState
import com.zenribex.showings.itinerary.ShowingService
import com.zenribex.showings.itinerary.WayPointDetails
import com.zenribex.showings.itinerary.models.AgendaStepAction
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.itinerary.models.ShowingListStatusIconType
import com.zenribex.showings.mapping.toShowingStatusType
import com.zenribex.util.BitmapUtil

/**
 * Query parameter names for the Maps URL; SEARCH is used in place-search mode, the other three in
 * directions mode.
 */
const val DESTINATION = "destination"
const val ORIGIN = "origin"
const val SEARCH = "q"
const val STOPS = "waypoints"

/**
 * With showAgentsOffice true, builds a place search whose query is the office address, else the
 * user's "lat,lng", else no query. With it false, builds driving directions whose origin follows
 * the same preference and whose stops come from routeDetails. The view model passes its
 * waypoint-without-address flag here.
 */
fun ItineraryDetail.getRouteUrl(showAgentsOffice: Boolean) : String {
    val baseUri = Uri.Builder()
        .scheme("https")
        .authority("www.google.com")
        .appendPath("maps")

    if (showAgentsOffice) {
        agentOffice?.let {
            baseUri.appendQueryParameter(SEARCH, it)
        } ?: this.currentUserLocation?.let { loc ->
            baseUri.appendQueryParameter(SEARCH, loc.latitude.toString() + "," + loc.longitude.toString())
        }
    } else {
        // The empty segment adds a trailing slash, giving .../maps/dir/?api=1&travelmode=driving;
        // when routeDetails is null only this base is returned.
        baseUri
            .appendPath("dir")
            .appendPath("")
            .appendQueryParameter("api", "1")
            .appendQueryParameter("travelmode", "driving")
        routeDetails?.let {
            val orgStringQuery = agentOffice
            val originQuery = orgStringQuery ?: currentUserLocation?.let { loc -> loc.latitude.toString() + "," + loc.longitude.toString() }
            originQuery?.let { origin -> baseUri.appendQueryParameter(ORIGIN, origin) }

            //With several stops the last one is the destination and the remaining ones become waypoints; a single stop is the destination
            if (it.size > 1) {
                baseUri.appendQueryParameter(DESTINATION, it.last().lat.toString() + "," + it.last().lng.toString())
                // Example: stops (1.0,2.0), (3.0,4.0), (5.0,6.0) give destination 5.0,6.0 and
                // waypoints "1.0,2.0|3.0,4.0|", with every point followed by a pipe.
                var wayPoints = ""
                it.dropLast(1).forEach { wayPoint ->
                    wayPoints += wayPoint.lat.toString() + "," + wayPoint.lng.toString() + "|"
                }
                baseUri.appendQueryParameter(STOPS, wayPoints)
            } else {
                baseUri.appendQueryParameter(DESTINATION, it.first().lat.toString() + "," + it.first().lng.toString())
            }
        }
    }

    return baseUri.build().toString()
}

/**
 * With no office address, returns the user's last known location, or null. Otherwise returns the
 * first geocoder match for the address, or null when nothing matches. Geocoder.getFromLocationName
 * blocks the calling thread while it resolves.
 */
fun ItineraryDetail.getCoordinates(context: Context): LatLng? {
    val name = agentOffice
    return if (name.isNullOrEmpty()) {
        currentUserLocation?.let { LatLng(it.latitude, it.longitude) }
    } else {
        val geocoder = Geocoder(context)
        val addressList = geocoder.getFromLocationName(name, 1) ?: emptyList()
        val address = addressList.firstOrNull() ?: return null
        val lat = address.latitude
        val lng = address.longitude
        LatLng(lat, lng)
    }
}

/**
 * Makes one marker per route stop that has coordinates and skips entries numbered 0. Because icons
 * come from generateTextMarkerIcon, cancelled stops get a plain dot and the others a numbered pin.
 */
fun ItineraryDetail.generateMarkerOptions(context: Context) : List<MarkerOptions>{
    return this.routeDetails?.let{ it ->
        it.filter { details ->
            details.number != 0
        }.mapNotNull { stopDetails ->
            stopDetails.latLng?.let {
                MarkerOptions().title(stopDetails.address).position(stopDetails.latLng).icon(
                    generateTextMarkerIcon(context, stopDetails.bookingStatus, stopDetails.number)?.let { icon ->
                        BitmapDescriptorFactory.fromBitmap(icon)
                    }
                )
            }
        }
    } ?: emptyList()
}

/**
 * Completed stops get a gray pin and other non-cancelled stops a blue one, each with the number
 * drawn on it; cancelled stops get the unnumbered dot drawable.
 */
fun generateTextMarkerIcon(context: Context, bookingStatus: BookingStatus, markerNumber: Int) : Bitmap? {
        return if (bookingStatus != BookingStatus.Cancelled) {
            val icon = if (bookingStatus == BookingStatus.Completed)
                BitmapUtil.convertToBitmap(context, R.drawable.map_pin_gray) else
                BitmapUtil.convertToBitmap(context, R.drawable.map_pin_blue)
            // Text size scales with screen density: at density 3.0 it is 30 px.
            val scale = context.resources.displayMetrics.density
            val bounds = Rect()
            val text = markerNumber.toString()
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            paint.color = Color.BLACK
            paint.textSize = (10 * scale)
            paint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY)

            paint.getTextBounds(text, 0, text.length, bounds)

            // Example: a 90×120 pin and a 20×21 text box give x = 35 and baseline y = 141/2 − 18 =
            // 52, so the fixed 18 px lifts the number above the centre.
            val x = (icon.width - bounds.width()) / 2
            val y = (icon.height + bounds.height()) / 2 - 18
            // Drawing writes straight into the pin bitmap, and Canvas requires that bitmap to be
            // mutable.
            Canvas(icon).drawText(text, x.toFloat(), y.toFloat(), paint)

            icon
        } else {
            BitmapUtil.convertToBitmap(context, R.drawable.dot)
        }
}

/**
 * Picks cell fields by item kind. Listings show a status icon only when booked through
 * ShowingTime. Reservations show their first listing, their cancel reason and a feedback flag set
 * by a SubmitSurvey action. Stops carry waypoint details and no route number.
 */
fun ItineraryAgendaDetail.toListingCell() : ListingCellState {
    return when (this.itineraryItem) {
        is ShowingItineraryItem.Listing -> {
            ListingCellState(
                itinerayItem = this.itineraryItem,
                status = this.itineraryItem.status,
                startDateTime = this.itineraryItem.showingDateTime,
                showingServices = this.itineraryItem.service,
                propertyDetails = this.itineraryItem.listing,
                showingListStatusIcon = if (this.itineraryItem.service == ShowingService.ShowingTime) this.itineraryItem.status.toShowingStatusType() else ShowingListStatusIconType.Other,
                wayPointDetails = null,
                cancelReason = null,
                routeNumber = this.number,
                actions = this.actions
            )
        }
        is ShowingItineraryItem.Reservation -> {
            return ListingCellState(
                itinerayItem = this.itineraryItem,
                status = this.itineraryItem.status,
                startDateTime = this.itineraryItem.showingDateTime,
                showingServices = ShowingService.Zenribex,
                propertyDetails = this.itineraryItem.listings.first(),
                showingListStatusIcon =this.itineraryItem.status.toShowingStatusType(),
                wayPointDetails = null,
                cancelReason = this.itineraryItem.cancelReason,
                routeNumber = this.number,
                provideFeedback = this.actions.contains(AgendaStepAction.SubmitSurvey),
                actions = this.actions,
                canBeRescheduled = this.itineraryItem.canBeRescheduled
            )
        }
        is ShowingItineraryItem.Stop -> {
            return ListingCellState(
                itinerayItem = this.itineraryItem,
                status = this.itineraryItem.status,
                startDateTime = this.itineraryItem.showingDateTime,
                showingServices = ShowingService.Waypoint,
                propertyDetails = null,
                showingListStatusIcon = ShowingListStatusIconType.None,
                wayPointDetails = WayPointDetails(this.itineraryItem.type, this.itineraryItem.address),
                cancelReason = null,
                routeNumber = null,
                actions = this.actions,
            )
        }
        null -> TODO()
    }
}
