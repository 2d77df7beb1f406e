/*
 * Groups the request bodies for booking calls: one by property id and one tracking a user event on
 * a booking.
 */
package com.zenribex.snap.api

import com.zenribex.snap.api.model.HsBookingParam
import com.zenribex.snap.api.model.HsBookingTrackUserEventTypeEnum

object Bookings {
    data class Get(
            val propertyId: Long
    )

    data class Track(
            val userEventType: HsBookingTrackUserEventTypeEnum,
            val booking: HsBookingParam
    )
}
