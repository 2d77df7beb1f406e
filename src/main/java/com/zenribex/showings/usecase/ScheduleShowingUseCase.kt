/*
 * Wraps two availability repositories, the itinerary repository and the analytics repository, so
 * that callers get mapped domain models instead of backend models. Suspend methods either pass a
 * mapping lambda into the repository call or map the result they get back. The Rx variants
 * subscribe on the injected background scheduler and map each emission. No method keeps state
 * between calls, so they can be called in any order.
 */
package com.zenribex.showings.usecase

import com.zenribex.analytics.AnalyticsRepository
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.analytics.TrackEventData
import com.zenribex.showings.backend.models.args.details.itinerary.CancellationReason
import com.zenribex.showings.backend.models.availability.ShowingInfoModel
import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository
import com.zenribex.showings.itinerary.models.ShowingAvailability
import com.zenribex.showings.itinerary.models.ShowingInfo
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.mapping.showingAvailability
import com.zenribex.showings.mapping.toArgs
import com.zenribex.showings.mapping.toShowingInfo
import com.zenribex.showings.mapping.toShowingItinerary

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

/**
 * Two parameters share the ShowingsAvailabilityRepository type. getShowingInfo reads through
 * availabilityRepository, while the availability methods and getShowingInfoRx read through
 * repository.
 */
class ScheduleShowingUseCase @Inject constructor(
        private val repository: ShowingsAvailabilityRepository,
        private val itineraryRepository: ShowingsItinerariesRepository,
        private val availabilityRepository: ShowingsAvailabilityRepository,
        private val analyticsRepository: AnalyticsRepository,
        @Named("BackgroundThread") private val backgroundScheduler: Scheduler,
) {
    /**
     * The second half of the pair comes through a safe call, so it is null whenever the result
     * carries no zenribexShowing, even when availability is present.
     */
    suspend fun getAvailability(listingId: Int): Pair<ShowingAvailability?, UUID?>? {
        return repository.getAvailability(listingId).mapToValue {
            it.showingAvailability to it.zenribexShowing?.showingId
        }
    }

    fun getAvailabilityRx(listingId: Int): Single<Pair<ShowingAvailability?, UUID?>> {
        return repository.getAvailabilityRx(listingId)
                .subscribeOn(backgroundScheduler)
                .map { it.mapToValue(ShowingInfoModel::showingAvailability) to it.mapToValue { it.zenribexShowing?.showingId } }
    }

    fun getShowingInfoRx(listingId: Int): Single<ShowingInfo> {
        return repository
                .getAvailabilityRx(listingId)
                .subscribeOn(backgroundScheduler)
                .map {
                    // The emitted ShowingInfoModel becomes a ShowingInfo through the toShowingInfo
                    // mapping reference.
                    it.mapToValue(ShowingInfoModel::toShowingInfo)
                }
    }

    suspend fun removeItineraryItem(itineraryID: UUID, itineraryItemID: UUID): ShowingItinerary? {
        // The repository receives the lambda and applies it to its own response, so the mapping to
        // ShowingItinerary happens inside that call.
        return itineraryRepository.removeItinerayItem(itineraryID, itineraryItemID) {
            it.mapToValue { x ->
                x.toShowingItinerary()
            }
        }
    }

    suspend fun getShowingInfo(listingId: Int): ShowingInfo? {
        return availabilityRepository.getShowingInfo(listingId) {
            it.mapToValue { x ->
                x.toShowingInfo()
            }
        }
    }

    suspend fun addItineraryItem(itineraryID: UUID, itineraryItem: ShowingItineraryItem, promoParams: HsPromoParameters): ShowingItinerary? {
        // The item is turned into backend arguments before the call, and the promo parameters are
        // passed through unchanged.
        return itineraryRepository.addItineraryItem(itineraryID, itineraryItem.toArgs(), promoParams) {
            it.mapToValue { x ->
                x.toShowingItinerary()
            }
        }
    }

    suspend fun cancelReservation(itineraryItemID: UUID, promoParams: HsPromoParameters) {
        // Only the item id and promo parameters vary. The second argument is fixed and the reason
        // is always Rescheduling, so this call cannot record any other cancellation cause.
        itineraryRepository.cancelReservation(itineraryItemID, "", CancellationReason.Rescheduling, promoParams)
    }

    // A failed lookup yields no itinerary instead of an error.
    suspend fun getItinerary(itineraryID: UUID): ShowingItinerary? {
        return itineraryRepository.getItinerary(itineraryID).map(
                successBlock = { x -> x.toShowingItinerary() },
                errorBlock = { null }
        )
    }

    suspend fun trackModalViewed(listingId: Long, promoParams: HsPromoParameters) {
      // The Long id is sent as its decimal text, so 42L becomes "42" in the event.
      return  analyticsRepository.trackEvent(TrackEventData.ListingPageBookingModalViewed(
              promoParams =  promoParams,
              listingId = listingId.toString()
      ))
    }
}
