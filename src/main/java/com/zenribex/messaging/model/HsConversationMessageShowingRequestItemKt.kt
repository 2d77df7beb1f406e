package com.zenribex.messaging.model

import com.zenribex.common.models.TimeOfDay
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.common.ShowingType
import com.zenribex.showings.common.TourType
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.mapping.toDateTime
import java.util.UUID

fun HsConversationMessageShowingRequestItem.toShowingItinerary(): ShowingItineraryItem =
    ShowingItineraryItem.Reservation(
        id = UUID.randomUUID(),
        bookingStatus = BookingStatus.None,
        timeSpan = this.startTime.toDateTime(),
        agentPhoneNumber = "",
        property = listOf(this.propertyAddress!!.delegate()),
        reservationId = this.reservationId,
        duration = TimeOfDay(0, 0),
        tourType = TourType.InPerson,
        showingType = ShowingType.FirstShowing,
        null
    )
