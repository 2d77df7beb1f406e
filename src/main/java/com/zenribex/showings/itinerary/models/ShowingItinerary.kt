/*
 * Defines a day's showing itinerary and turns it into the display state for an itinerary cell.
 * That state is built from the stored items: the number of showings, a header image from the first
 * listing or reservation, the formatted day and start time, and the distinct services involved.
 */
package com.zenribex.showings.itinerary.models

import com.zenribex.common.models.Day
import com.zenribex.core.attributes.GloballyIdentifiable
import com.zenribex.user.api.model.HsUserItem
import java.io.Serializable
import java.util.UUID
import com.zenribex.core.api.ImageSize
import com.zenribex.core.extensions.getDateSuffix
import com.zenribex.shared_res.R
import com.zenribex.showings.itinerary.ItineraryCellState
import com.zenribex.showings.itinerary.ShowingService
import com.zenribex.showings.mapping.showingDateTime
import com.zenribex.util.Literal
import com.zenribex.util.StringResId
import java.util.EnumSet
import org.joda.time.format.DateTimeFormat

data class ShowingItinerary(
        override val guid: UUID,
        val name: String,
        val day: Day,
        val participants: List<HsUserItem>?,
        val items: List<ShowingItineraryItem>,
        val route: ItineraryRoute?,
        val owner: Participant?,
        val agenda: ItineraryAgenda?
) : GloballyIdentifiable, Serializable

/**
 * Full weekday, full month name and an unpadded day number. The suffix from getDateSuffix is
 * appended after it.
 */
private val dateFormatter = DateTimeFormat.forPattern("EEEE, MMMM d")
/**
 * 12-hour clock with an unpadded hour and an AM/PM marker, e.g. 9:05AM.
 */
private val timeFormatter = DateTimeFormat.forPattern("h:mma")

internal fun ShowingItinerary.toItineraryCellState(): ItineraryCellState {
    val sortedItems = items.sortedBy { it.showingDateTime }
    // sortedBy places null times first, so the first non-null time is the earliest. If no item has
    // a time, this stays null and startTimeStringResData is null.
    val startDateTime = sortedItems.firstOrNull { it.showingDateTime != null }?.showingDateTime ?: items.firstOrNull()?.showingDateTime
    // This uses stored order, not time order, and skips Stop items. With no listing or
    // reservation, headerImageUrl is null.
    val displayAddressItem = items.firstOrNull { it is ShowingItineraryItem.Listing || it is ShowingItineraryItem.Reservation }
    val defaultDisplayAddress = when (displayAddressItem) {
        is ShowingItineraryItem.Listing -> displayAddressItem.listing
        is ShowingItineraryItem.Reservation -> displayAddressItem.listings.firstOrNull()
        else -> null
    }
    return ItineraryCellState(
        itineraryId = guid,
        title = name,
        numOfShowings = items.size,
        headerImageUrl = defaultDisplayAddress?.getImageUrl(ImageSize.LARGE),
        dateString = "${dateFormatter.print(day.toDateTime())}${day.toDateTime().getDateSuffix()}",
        startTimeStringResData = startDateTime?.let { startTimeDateTime ->
            StringResId(R.string.start_time_colon, Literal(timeFormatter.print(startTimeDateTime)))
        },
        showingServices = EnumSet.copyOf(
            items.mapNotNullTo(EnumSet.noneOf(ShowingService::class.java)) {
                // The when has no else branch because it is used as a value. Any new
                // ShowingItineraryItem subtype must get a branch here. Reservations always count
                // as Zenribex and stops as Waypoint.
                when (it) {
                    is ShowingItineraryItem.Listing -> it.service
                    is ShowingItineraryItem.Reservation -> ShowingService.Zenribex
                    is ShowingItineraryItem.Stop -> ShowingService.Waypoint
                }
            }
        )
    )
}
