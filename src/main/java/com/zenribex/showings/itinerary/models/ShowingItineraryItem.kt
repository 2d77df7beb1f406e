/*
 * Models the entries of a showing itinerary as a closed set of three variants: a single listing, a
 * reservation covering several listings, and a stop with a plain address. Every variant carries a
 * GUID, booking status and optional notes, so a `when` over an item can cover all cases without an
 * else branch.
 */
package com.zenribex.showings.itinerary.models

import com.zenribex.common.models.Day
import com.zenribex.common.models.TimeOfDay
import com.zenribex.core.attributes.GloballyIdentifiable
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.common.ShowingType
import com.zenribex.showings.common.TourType
import com.zenribex.showings.itinerary.ShowingService
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import java.io.Serializable
import java.util.UUID
import org.joda.time.DateTime

/**
 * `guid` is open so each data class can declare it as its own constructor property while still
 * passing the same value up to the parent.
 */
sealed class ShowingItineraryItem(open override val guid: UUID) : GloballyIdentifiable, Serializable {
    abstract val status: BookingStatus
    /**
     * All three variants default `notes` to an empty string, yet null remains allowed.
     */
    abstract val notes: String?

    data class Listing(
            override val guid: UUID,
            override val status: BookingStatus,
            val showingDateTime: DateTime?,
            override val notes: String? = "",
            val service: ShowingService,
            val listing: PropertyAddressItemDelegate,
            val itineraryDay: Day? = null,
            val url: String = ""
    ) : ShowingItineraryItem(guid)

    /**
     * Unlike Listing and Stop, `showingDateTime` is non-null here. `cancelReason` has no default,
     * so callers must pass null explicitly, while `canBeRescheduled` defaults to true.
     */
    data class Reservation(
            override val guid: UUID,
            override val status: BookingStatus,
            val showingDateTime: DateTime,
            override val notes: String? = "",
            val listings: List<PropertyAddressItemDelegate>,
            val showingId: UUID,
            val endTime: TimeOfDay,
            val tourType: TourType,
            val showingType: ShowingType,
            val cancelReason: ReservationCancellationDetails?,
            val canBeRescheduled: Boolean = true
    ) : ShowingItineraryItem(guid)

    /**
     * Uses a StopType and a ShowingSimpleAddress instead of a listing delegate.
     */
    data class Stop(
            override val guid: UUID,
            override val status: BookingStatus,
            val showingDateTime: DateTime?,
            override val notes: String? = "",
            val type: StopType,
            val address: ShowingSimpleAddress
    ) : ShowingItineraryItem(guid)
}
