/*
 * Resolves a showing reservation to a listing address delegate and loads itineraries, each by UUID
 * through a repository call. Each repository result goes through map with two lambdas: the first
 * builds the value from the returned data, and the second returns null. The two methods are
 * independent and share no state beyond the injected repositories.
 */
package com.zenribex.showings.usecase

import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository
import com.zenribex.showings.backend.repo.ShowingsReservationsRepository
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.mapping.toShowingItinerary
import com.zenribex.showings.backend.models.reservations.AppointmentDetailKind
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import java.util.UUID
import javax.inject.Inject

class ShowingsCalendarReservationUseCase @Inject constructor(
    private val reservationsRepo: ShowingsReservationsRepository,
    private val itinerariesRepo: ShowingsItinerariesRepository,
) {
    suspend fun getListingByReservationId(
        reservationId: UUID,
    ): PropertyAddressItemDelegate? =
        reservationsRepo.getAppointmentDetails(reservationId = reservationId).map({ (detail, lookups) ->
            var hsRes: PropertyAddressItemDelegate? = null
            // Kinds other than Reservation and Listing leave hsRes null, so the method returns
            // null for them.
            when (detail.kind) {
                // The listing id is narrowed to Int to key lookups.listings; a null reservation,
                // showing or listings list, or no resolved listing, gives null.
                AppointmentDetailKind.Reservation -> {
                    // First shared listing of the showing that resolves in the lookups
                    hsRes =
                        detail.reservation?.showing?.listings?.mapNotNull { listing ->
                            lookups.listings[listing.id.toInt()]
                        }?.firstOrNull()?.delegate()

                }

                AppointmentDetailKind.Listing -> {
                    detail.listing?.listing?.let { hsRes = it.delegate() }
                }

                else -> {}
            }
            hsRes
        }, {
            // Fallback branch of map: callers receive null instead of a listing.
            null
        })

    /**
     * Converts the fetched itinerary data with toShowingItinerary; the fallback lambda yields
     * null.
     */
    suspend fun getItinerary(itineraryId: UUID): ShowingItinerary? {
        return itinerariesRepo.getItinerary(itineraryId).map({ data ->
            data.toShowingItinerary()
        }, { null })
    }
}
