package com.zenribex.showings.itinerary.success

import androidx.annotation.StringRes
import com.zenribex.core.extensions.getDateSuffix
import com.zenribex.shared_res.R
import com.zenribex.showings.itinerary.ShowingService
import com.zenribex.showings.itinerary.models.BookingType
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.mapping.getShowingDateTime
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

private const val SHOWING_ITINERARY_KEY = "itinerary"
private const val SHOWING_ITINERARY_ITEM_KEY = "saved_itinerary_item"
private const val IS_ITINERARY_NEW_KEY = "is_new_itinerary"
private const val BOOKING_TYPE = "booking_type"
private val dateFormat = DateTimeFormat.forPattern("EEEEE, MMMM dd")
private val timeFormat = DateTimeFormat.forPattern("h:mmaa")

private fun ShowingItinerary?.toUiState(
    itineraryItem: ShowingItineraryItem,
    isItineraryNew: Boolean,
    bookingType: BookingType
): ShowingItinerarySuccessViewModel.State {

    val showingDateTime = getShowingDateTime(itineraryItem) ?: DateTime.now()
    val showingDate = dateFormat.print(showingDateTime).plus(showingDateTime.getDateSuffix())

    val (address: String, dateTime: DateTime?) = when (itineraryItem) {
        is ShowingItineraryItem.Listing -> itineraryItem.listing.fullStreetAddress to itineraryItem.showingDateTime
        is ShowingItineraryItem.Stop -> itineraryItem.address.streetAddress to itineraryItem.showingDateTime?.toDateTime()
        is ShowingItineraryItem.Reservation -> {
            itineraryItem.listings.first().fullStreetAddress to itineraryItem.showingDateTime
        }
    }

    @StringRes val titleState: Int? = when (itineraryItem) {
        is ShowingItineraryItem.Listing -> {
            when (itineraryItem.service) {
                ShowingService.ShowingTime -> R.string.showing_itinerary_third_party_disclaimer
                else -> R.string.showing_itinerary_showing_unknown
            }
        }
        is ShowingItineraryItem.Stop -> null
        is ShowingItineraryItem.Reservation -> {
            when (bookingType) {
                BookingType.GoAndShow -> null
                else -> R.string.showing_itinerary_showing_not_confirmed
            }
        }
    }

    val descriptionState: ShowingItinerarySuccessViewModel.DescriptionState = when (itineraryItem) {
        is ShowingItineraryItem.Listing -> {
            if (itineraryItem.service == ShowingService.ShowingTime) {
                ShowingItinerarySuccessViewModel.DescriptionState.ThirdParty(
                    showingDate = showingDate,
                    showingTime = "${timeFormat.print(dateTime)}-${timeFormat.print(dateTime?.plusHours(1))}",
                    url = itineraryItem.url
                )
            } else {
                ShowingItinerarySuccessViewModel.DescriptionState.Unknown
            }
        }
        is ShowingItineraryItem.Stop -> {
            ShowingItinerarySuccessViewModel.DescriptionState.Stop(
                type = itineraryItem.type.toString(),
                showingDate = showingDate,
                showingTime = "${timeFormat.print(dateTime)}-${timeFormat.print(dateTime?.plusHours(1))}"
            )
        }
        is ShowingItineraryItem.Reservation -> {
            ShowingItinerarySuccessViewModel.DescriptionState.Zenribex(
                showingDate = showingDate,
                showingTime = "${timeFormat.print(dateTime)}-${timeFormat.print(dateTime?.plusHours(1))}"
            )
        }
    }

    return ShowingItinerarySuccessViewModel.State(titleRes = titleState, address = address, descriptionState = descriptionState, isNewItinerary = isItineraryNew)
}
