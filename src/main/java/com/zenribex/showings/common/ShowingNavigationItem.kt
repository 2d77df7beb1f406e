/*
 * Each navigation target is a data class that carries the arguments its screen needs, so callers
 * can pass a single Serializable value and branch over it with an exhaustive when.
 */
package com.zenribex.showings.common

import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import java.io.Serializable
import java.util.UUID

/**
 * Represents the possible showings navigation destinations
 */
sealed class ShowingNavigationItem: Serializable {
    /**
     * Settings and Report take a typed ShowingsSourceType as promoSource, while the reservation
     * variants take a nullable String that defaults to null.
     */
    data class Settings(val listing: PropertyAddressItemDelegate, val promoSource: ShowingsSourceType): ShowingNavigationItem()
    data class Report(val listing: PropertyAddressItemDelegate, val shouldHideSettings: Boolean, val promoSource: ShowingsSourceType): ShowingNavigationItem()
    data class ReportReservationDetail(val listing: PropertyAddressItemDelegate, val reservationId: UUID, val promoSource: String? = null): ShowingNavigationItem()
    /**
     * This is the only variant without a listing, since the itinerary is passed whole.
     */
    data class ItineraryDetail(val itinerary: ShowingItinerary): ShowingNavigationItem()
    /**
     * All ids default to null, so a caller can build this with only the listing and fill in
     * whichever ids it has.
     */
    data class ItineraryReservationDetail(
        val listing: PropertyAddressItemDelegate,
        val itineraryId: UUID? = null,
        val itineraryItemId: UUID? = null,
        val reservationId: UUID? = null,
        val promoSource: String? = null
    ): ShowingNavigationItem()
}
