/*
 * Turns deep-link parameters into the data a showings screen needs: listing delegates, an
 * itinerary, showing info, or a navigation item for an itinerary reservation detail. Listing
 * lookups by id or URL go through repoHelper.responseApiCall and give null unless the result is
 * ApiResult.Success. The other methods delegate to the showings backend repositories and reshape
 * their results with map or mapToValue. The class keeps no mutable state, so its suspend methods
 * can be called in any order. The id, URL, itinerary and listing-from-appointment lookups turn an
 * error into null.
 */
package com.zenribex.showings.deeplinking

import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository
import com.zenribex.showings.backend.repo.ShowingsReservationsRepository
import com.zenribex.showings.common.ShowingNavigationItem
import com.zenribex.showings.itinerary.models.ShowingInfo
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.mapping.toShowingInfo
import com.zenribex.showings.mapping.toShowingItinerary
import com.zenribex.snap.api.GetByUrl
import com.zenribex.snap.api.GetListingDetailsRequest
import com.zenribex.snap.api.ListingsService
import com.zenribex.snap.api.PropertyAddressesService
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.showings.backend.models.reservations.AppointmentDetailKind
import java.util.UUID
import javax.inject.Inject

class ShowingDeepLinkRepository @Inject constructor(
    private val listingService: ListingsService,
    private val propertyAddressesService: PropertyAddressesService,
    private val showingsReservationsRepository: ShowingsReservationsRepository,
    private val availabilityRepository: ShowingsAvailabilityRepository,
    private val itineraryRepository: ShowingsItinerariesRepository,
    private val repoHelper: RepoHelper,
) {
    suspend fun getListingById(listingId: Long): PropertyAddressItemDelegate? {
        val request = GetListingDetailsRequest(listingId, null, null, false)
        val result = repoHelper.responseApiCall { listingService.getSuspend(request) }
        // data is read with a safe call here, so a success that carries no data also yields null.
        return if (result is ApiResult.Success) result.data?.delegate() else null
    }

    suspend fun getListingByUrl(listingUrl: String): PropertyAddressItemDelegate? {
        val request = GetByUrl(listingUrl)
        val result = repoHelper.responseApiCall { propertyAddressesService.getByUrlSuspend(request) }
        return if (result is ApiResult.Success) result.data.delegate() else null
    }

    suspend fun getItineraryById(itineraryId: UUID?): ShowingItinerary? {
        // A null itineraryId returns null at once, before the repository is called.
        return itineraryRepository.getItinerary(itineraryId ?: return null)
            .map(
                successBlock = { it.toShowingItinerary() },
                errorBlock = { null },
            )
    }

    /**
     * The lambda receives the repository result and uses mapToValue to convert its value to a
     * ShowingInfo.
     */
    suspend fun getShowingInfo(listingId: Int): ShowingInfo? =
        availabilityRepository
            .getShowingInfo(listingId) { result ->
                result.mapToValue {
                    it.toShowingInfo()
                }
            }

    /**
     * All three ids default to null and are forwarded unchanged, so the repository decides which
     * one identifies the appointment.
     */
    suspend fun getListingByShowingAppointmentDetail(
        itineraryId: UUID? = null,
        itineraryItemId: UUID? = null,
        reservationId: UUID? = null,
    ): PropertyAddressItemDelegate? =
        showingsReservationsRepository.getAppointmentDetails(
            reservationId = reservationId,
            itineraryId = itineraryId,
            itineraryItemId = itineraryItemId,
        ).map(
            successBlock = { (result, listingLookup) ->
                when (result.kind) {
                    // Each listing id on the reservation's showing is converted with toInt() and
                    // looked up in listingLookup.listings. Ids missing from the lookup are dropped
                    // and the first hit wins. For example, with showing listings [7, 9] and only 9
                    // in the lookup, listing 9's delegate is returned.
                    AppointmentDetailKind.Reservation ->
                        result.reservation
                            ?.showing
                            ?.listings
                            ?.mapNotNull { listingLookup.listings[it.id.toInt()] }
                            ?.firstOrNull()
                            ?.delegate()

                    // The listing comes embedded in the result, so no lookup map is needed; any
                    // other kind falls to the else branch and gives null.
                    AppointmentDetailKind.Listing ->
                        result.listing
                            ?.listing
                            ?.delegate()

                    else -> null
                }
            },
            errorBlock = { null },
        )

    /**
     * Issues the same backend call as getListingByShowingAppointmentDetail but wraps the listing
     * in a navigation item, so the caller also receives the ids it needs to open the detail.
     */
    suspend fun getAppointmentDetails(
        itineraryId: UUID? = null,
        itineraryItemId: UUID? = null,
        reservationId: UUID? = null,
    ) =
        showingsReservationsRepository.getAppointmentDetails(
            reservationId = reservationId,
            itineraryId = itineraryId,
            itineraryItemId = itineraryItemId,
        ).mapToValue { (result, listingLookup) ->
            when (result.kind) {
                // reservationId is always the requested value, even when it is null. Only the two
                // itinerary ids can come from the reservation.
                AppointmentDetailKind.Reservation ->
                    result.reservation
                        ?.let { reservation ->
                            reservation
                                .showing
                                ?.listings
                                ?.mapNotNull { listingLookup.listings[it.id.toInt()] }
                                ?.firstOrNull()
                                ?.delegate()
                                ?.let {
                                    // Prefer the ids from the reservation's itinerary, falling back to the requested ones
                                    ShowingNavigationItem.ItineraryReservationDetail(
                                        listing = it,
                                        itineraryId = reservation.itinerary?.id ?: itineraryId,
                                        itineraryItemId = reservation.itinerary?.itemId ?: itineraryItemId,
                                        reservationId = reservationId,
                                    )
                                }
                        }

                AppointmentDetailKind.Listing ->
                    result.listing?.listing?.delegate()?.let {
                        // result.listing is non-null inside this let because the safe-call chain
                        // reached it. Its itineraryId and its own id fill the itinerary fields,
                        // and reservationId is not passed.
                        ShowingNavigationItem.ItineraryReservationDetail(
                            listing = it,
                            itineraryId = result.listing.itineraryId,
                            itineraryItemId = result.listing.id,
                        )
                    }

                else -> null
            }
        }
}
