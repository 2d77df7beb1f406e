/*
 * Converts a showing request message into an in-person, first-showing itinerary reservation. Each
 * call makes a fresh random guid, so converting the same message twice gives two distinct items.
 * The reservation id becomes the showingId.
 */
@file:JvmName("HsConversationMessageShowingRequestItemKt")

package com.zenribex.messaging.model

import com.zenribex.common.models.TimeOfDay
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.common.ShowingType
import com.zenribex.showings.common.TourType
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.mapping.toDateTime
import java.util.UUID

/**
 * Requires a non-null propertyAddress, because the !! throws a NullPointerException otherwise; its
 * delegate() result is the only listing.
 */
fun HsConversationMessageShowingRequestItem.toShowingItinerary(): ShowingItineraryItem =
    ShowingItineraryItem.Reservation(
        guid = UUID.randomUUID(),
        status = BookingStatus.None,
        showingDateTime = this.startTime.toDateTime(),
        notes = "",
        listings = listOf(this.propertyAddress!!.delegate()),
        showingId = this.reservationId,
        endTime = TimeOfDay(0, 0),
        tourType = TourType.InPerson,
        showingType = ShowingType.FirstShowing,
        null
    )
