/*
 * Holds the showing time slots offered for booking, the slot picked among them and the chosen tour
 * and showing types. Without arguments it builds a placeholder grid of unavailable slots from
 * today at 7:30; stopAvailability builds a similar grid of bookable future slots and picks its
 * first slot. The days property groups slots by calendar day to tell which days have any free
 * slot. writeToParcel and Creator.createFromParcel must keep the same field order, since a Parcel
 * is read back strictly in sequence.
 */
package com.zenribex.showings.itinerary.models

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.showings.common.ShowingType
import com.zenribex.showings.common.TimePeriod
import com.zenribex.showings.common.TimeUnit
import com.zenribex.showings.common.TourType
import org.joda.time.DateTime

data class ShowingAvailability(
        val selectedSlot: AvailabilitySlot = AvailabilitySlot(
                DateTime.now().withTime(7, 30, 0, 0),
                BookingType.Regular,
                TimePeriod(30, TimeUnit.Minute),
                TourType.values().toList(),
                ShowingType.values().toList(),
                available = false
        ),
        // 15 days of 13 hourly blocks with four 15-minute slots each, starting at 7:30
        val slots: List<AvailabilitySlot> = ((0..14)).flatMap { day ->
                ((0..12)).flatMap { hour ->
                        ((0..3)).map {
                                // 15 × 13 × 4 gives 780 slots; for example, day 1, hour 2, index 3
                                // is tomorrow at 7:30 + 2 h + 45 min = 10:15, and the last slot
                                // each day falls at 20:15.
                                DateTime.now().withTime(7, 30, 0, 0).plusMinutes(it * 15).plusHours(hour).plusDays(day)
                        }
                }
        }.map { dateTime ->
                AvailabilitySlot(
                        dateTime,
                        BookingType.Regular,
                        TimePeriod(30, TimeUnit.Minute),
                        TourType.values().toList(),
                        ShowingType.values().toList(),
                        available = false
                )
        },
        val selectedTourType: TourType = selectedSlot.tourTypes?.firstOrNull() ?: TourType.InPerson,
        val selectedShowingType: ShowingType = selectedSlot.showingTypes?.firstOrNull() ?: ShowingType.FirstShowing
) : Parcelable {
        /** One entry a day, in slot order: the day, and whether any of its slots is free. */
        val days: List<Pair<DateTime, Boolean>>
                get() = slots.groupBy { it.dateTime.withTimeAtStartOfDay() }.map { (day, slots) -> day to slots.any { it.available } }

        override fun describeContents(): Int = 0

        // Order written is the selected slot, the slot count, each slot, then the two enum names;
        // createFromParcel reads in exactly this order.
        override fun writeToParcel(out: Parcel, flags: Int) {
                selectedSlot.writeToParcel(out, flags)
                // The count prefix tells the reader how many slots follow; an empty list writes 0
                // and no slots.
                out.writeInt(slots.size)
                slots.forEach {
                        it.writeToParcel(out, flags)
                }
                // Enums travel by constant name, so renaming a constant makes valueOf throw when
                // older parcelled data is read.
                out.writeString(selectedTourType.name)
                out.writeString(selectedShowingType.name)
        }

        class Creator : Parcelable.Creator<ShowingAvailability> {
                override fun newArray(size: Int): Array<ShowingAvailability?> {
                        return arrayOfNulls(size)
                }

                /**
                 * Rebuilds each field in the write order; any extra or missing read would shift
                 * every later value.
                 */
                override fun createFromParcel(parcel: Parcel): ShowingAvailability {
                        val selectedSlot = AvailabilitySlot.CREATOR.createFromParcel(parcel)
                        val availabilitySlotsList = mutableListOf<AvailabilitySlot>().apply {
                                val size = parcel.readInt()
                                repeat(size) {
                                        val availabilitySlot = AvailabilitySlot.CREATOR.createFromParcel(parcel)
                                        add(availabilitySlot)
                                }
                        }

                        val selectedType = TourType.valueOf(parcel.readString())
                        val selectedShowingType = ShowingType.valueOf(parcel.readString())
                        return ShowingAvailability(selectedSlot, availabilitySlotsList, selectedType, selectedShowingType)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ShowingAvailability> = Creator()

                /**
                 * Recomputed on each access from the current time, so results change as time
                 * passes. Index 0..4 steps up to 60 minutes, so index 4 of one hour equals index 0
                 * of the next (hour 0, index 4 and hour 1, index 0 are both 8:30); distinct drops
                 * these, leaving 53 times a day from 7:30 to 20:30 before the future-only filter.
                 */
                val stopAvailability: ShowingAvailability get() {
                        val dates = ((0..13)).flatMap { day ->
                                ((0..12)).flatMap { hour ->
                                        ((0..4)).map {
                                                DateTime.now().withTime(7, 30, 0, 0).plusMinutes(it * 15).plusHours(hour).plusDays(day)
                                        }
                                }
                        }.filter { it > DateTime.now() }.distinct()

                        val availabilitySlots = dates.map { dateTime ->
                                AvailabilitySlot(
                                        dateTime,
                                        BookingType.Regular,
                                        TimePeriod(30, TimeUnit.Minute),
                                        TourType.values().toList(),
                                        ShowingType.values().toList(),
                                        available = true
                                )
                        }

                        // first() would throw on an empty list, so the empty case keeps the
                        // default unavailable placeholder as the selected slot.
                        return if (availabilitySlots.isEmpty())
                                ShowingAvailability(slots = availabilitySlots)
                        else
                                ShowingAvailability(selectedSlot = availabilitySlots.first(), slots = availabilitySlots)
                }
        }
}
