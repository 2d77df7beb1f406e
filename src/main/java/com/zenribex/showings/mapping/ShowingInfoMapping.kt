/*
 * Turns a backend showing info model into ShowingInfo and builds a flat list of slots from the
 * per-day availability. A day adds either its slots, each stamped with the day's date and the
 * primary slot's start time, or one unavailable midnight slot if it has none. Booking type,
 * duration, tour types and showing types come from the primary slot's features, defaults and
 * options. Availability exists only when some slot is available, and the first available slot
 * becomes the initial selection.
 */
package com.zenribex.showings.mapping

import com.zenribex.common.models.TimeOfDay
import com.zenribex.showings.backend.models.CommonTimeUnit
import com.zenribex.showings.backend.models.availability.DayAvailabilityModel
import com.zenribex.showings.backend.models.availability.ShowingInfoModel
import com.zenribex.showings.backend.models.availability.SlotAvailability
import com.zenribex.showings.backend.models.availability.SlotFeatures
import com.zenribex.showings.common.TimePeriod
import com.zenribex.showings.common.TimeUnit
import com.zenribex.showings.itinerary.models.AvailabilitySlot
import com.zenribex.showings.itinerary.models.BookingType
import com.zenribex.showings.itinerary.models.ShowingAvailability
import com.zenribex.showings.itinerary.models.ShowingInfo
import org.joda.time.DateTime

/**
 * The showing id is null when there is no zenribex showing. The URL comes from the showingUrl
 * extension below.
 */
fun ShowingInfoModel.toShowingInfo() = ShowingInfo(
    showingId = zenribexShowing?.showingId,
    thirdPartyShowingUrl = this.showingUrl,
    service = service.toShowingService(),
    availability = this.availability?.toAvailability()
)

/**
 * Returns null for an empty list or when every slot is unavailable. Example: day one has no slots
 * and day two has 9:00 unavailable and 10:30 available. That gives three slots in day order, with
 * 10:30 as the initial slot.
 */
fun List<DayAvailabilityModel>.toAvailability(): ShowingAvailability? {
    val slots = this.flatMap { dayAvailability ->
        if(dayAvailability.slots.isEmpty()){
            // a day without slots becomes a single unavailable slot at midnight
            val startOfDay = TimeOfDay(0, 0, 0)
            listOf(AvailabilitySlot(
                dateTime = DateTime(
                    dayAvailability.day.year,
                    dayAvailability.day.month,
                    dayAvailability.day.day,
                    startOfDay.hour,
                    startOfDay.minute,
                    startOfDay.second
                ),
                bookingType = BookingType.Regular,
                duration = null,
                tourTypes = null,
                showingTypes = null,
                available = false
            ))
        } else {
            // Joda's field constructor uses the default time zone, so the resulting instant
            // depends on the device's zone.
            dayAvailability.slots.map { slotModel ->
                AvailabilitySlot(
                    dateTime = DateTime(
                        dayAvailability.day.year,
                        dayAvailability.day.month,
                        dayAvailability.day.day,
                        slotModel.primary.startTime.hour,
                        slotModel.primary.startTime.minute,
                        slotModel.primary.startTime.second
                    ),
                    bookingType = if(slotModel.primary.features.contains(SlotFeatures.InstantBooking)) {
                        // InstantBooking is checked first, so a slot with both instant features
                        // becomes GoAndShow.
                        BookingType.GoAndShow
                    } else if (slotModel.primary.features.contains(SlotFeatures.InstantReservation)) {
                        BookingType.ReserveInstantly
                    } else {
                        BookingType.Regular
                    },
                    duration = slotModel.primary.defaults?.let {
                        // The duration is null when the primary slot has no defaults.
                        TimePeriod(
                            it.duration.quantity,
                            when(it.duration.unit){
                                CommonTimeUnit.Second -> TimeUnit.Second
                                CommonTimeUnit.Minute -> TimeUnit.Minute
                                CommonTimeUnit.Hour -> TimeUnit.Hour
                                CommonTimeUnit.Day -> TimeUnit.Day
                                CommonTimeUnit.Week -> TimeUnit.Week
                                else -> TimeUnit.Minute
                            }
                        )
                    },
                    tourTypes = slotModel.primary.options?.methods?.mapNotNull{ it.toTourType() },
                    showingTypes = slotModel.primary.options?.reasons?.filter { it.isPermitted }?.mapNotNull { it.reason.toShowingType() },
                    available = slotModel.primary.availability == SlotAvailability.Available
                )
            }
        }
    }

    // the first available slot is the initial selection
    return slots.firstOrNull{ it.available }?.let{ initialSlot ->
        ShowingAvailability(initialSlot, slots)
    }
}

/**
 * Null when the model has no third-party showing.
 */
val ShowingInfoModel.showingUrl: String?
    get() = thirdPartyShowing?.url


/**
 * Reads the zenribex showing's availability, which differs from the source toShowingInfo uses.
 */
val ShowingInfoModel.showingAvailability: ShowingAvailability?
    get() = zenribexShowing?.availability?.toAvailability()
