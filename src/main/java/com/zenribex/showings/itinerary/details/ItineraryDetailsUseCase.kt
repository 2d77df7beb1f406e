/*
 * Exposes listing availability, showing info and itinerary editing to the itinerary details
 * screen, along with the user's IP-based location and a screen-view analytics event. Each method
 * forwards its arguments to one injected repository and turns the repository result into a domain
 * model with the mapping extensions. Itinerary mutations pass the repository a lambda that maps
 * the result to a ShowingItinerary, so callers get the itinerary back or null. Participant changes
 * run in two steps: they first resolve a participant id through AddParticipantRepository, then
 * send it to the itinerary repository. The class keeps no state of its own besides the injected
 * repositories.
 */
package com.zenribex.showings.itinerary.details

import com.zenribex.analytics.AnalyticsRepository
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.analytics.TrackEventData
import com.zenribex.common.models.TimeOfDay
import com.zenribex.network.iplocation.IpLocationRepository
import com.zenribex.showings.backend.models.args.details.itinerary.ItineraryParticipantArgs
import com.zenribex.showings.backend.models.args.details.itinerary.ParticipantCascadeOptionArgs
import com.zenribex.showings.backend.models.details.arguments.TimeInput
import com.zenribex.showings.backend.repo.AddParticipantRepository
import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository
import com.zenribex.showings.itinerary.models.ShowingAvailability
import com.zenribex.showings.itinerary.models.ShowingInfo
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.mapping.showingAvailability
import com.zenribex.showings.mapping.showingUrl
import com.zenribex.showings.mapping.toShowingInfo
import com.zenribex.showings.mapping.toShowingItinerary
import com.zenribex.user.api.model.HsContact
import com.zenribex.user.api.model.HsUserItem
import java.util.UUID
import javax.inject.Inject

class ItineraryDetailsUseCase
    @Inject
    constructor(
        private val itineraryRepository: ShowingsItinerariesRepository,
        private val availabilityRepository: ShowingsAvailabilityRepository,
        private val participantRepository: AddParticipantRepository,
        private val ipLocationRepository: IpLocationRepository,
        private val analyticsRepository: AnalyticsRepository,
    ) {
        // The outer Pair is null when mapToValue yields nothing. The second element is null
        // whenever zenribexShowing is absent, even if availability itself is present.
        suspend fun getAvailability(listingId: Int): Pair<ShowingAvailability?, UUID?>? {
            return availabilityRepository.getAvailability(listingId)
                .mapToValue { it.showingAvailability to it.zenribexShowing?.showingId }
        }

        // Unlike getAvailability, the mapping runs inside a lambda handed to the repository call.
        suspend fun getShowingInfo(listingId: Int): ShowingInfo? {
            return availabilityRepository.getShowingInfo(listingId) { result ->
                result.mapToValue { it.toShowingInfo() }
            }
        }

        // Reads the same availability request as getAvailability, but keeps only the derived
        // showingUrl.
        suspend fun getShowingUrl(listingId: Int): String? {
            return availabilityRepository.getAvailability(listingId).mapToValue {
                it.showingUrl
            }
        }

        suspend fun removeItineraryItem(
            itineraryID: UUID,
            itineraryItemID: UUID,
        ): ShowingItinerary? {
            return itineraryRepository.removeItinerayItem(
                itineraryID,
                itineraryItemID,
            ) { result -> result.mapToValue { it.toShowingItinerary() } }
        }

        suspend fun setItineraryItemTime(
            itineraryID: UUID,
            itineraryItemID: UUID,
            timeInput: TimeOfDay,
        ): ShowingItinerary? {
            // Only hour and minute are taken from TimeOfDay; the third TimeInput argument is fixed
            // at 0, so 14:30 is sent as TimeInput(14, 30, 0).
            return itineraryRepository.setItemTime(
                itineraryID,
                itineraryItemID,
                TimeInput(timeInput.hour, timeInput.minute, 0),
            ) { result -> result.mapToValue { it.toShowingItinerary() } }
        }

        // Both parameters default to null, and whichever the caller supplies is passed as-is to
        // getParticipant.
        suspend fun addParticipants(
            itineraryID: UUID,
            selectedParticipant: HsUserItem? = null,
            newContact: HsContact? = null,
        ): ShowingItinerary? {
            // If the participant cannot be resolved, error() throws IllegalStateException, so the
            // itinerary is never changed and the caller gets an exception rather than a null
            // result.
            val participantId =
                participantRepository.getParticipant(selectedParticipant, newContact).mapToValue {
                    it.participantId
                } ?: error("Filed to resolve participant")
            return itineraryRepository.addParticipants(
                itineraryID,
                ItineraryParticipantArgs(
                    participantId,
                    ParticipantCascadeOptionArgs(false, true),
                ),
            ) { result -> result.mapToValue { it.toShowingItinerary() } }
        }

        suspend fun removeParticipants(
            itineraryID: UUID,
            selectedParticipant: HsUserItem,
        ): ShowingItinerary? {
            // Only an existing user can be removed; newContact is always passed as null here.
            val participantId =
                participantRepository.getParticipant(selectedParticipant, null).mapToValue {
                    it.participantId
                } ?: error("Filed to resolve participant")
            // An unresolved participant has already thrown above, so this call only runs with a
            // real participant id.
            return itineraryRepository.removeParticipants(
                itineraryID,
                ItineraryParticipantArgs(
                    participantId,
                    ParticipantCascadeOptionArgs(false, true),
                ),
            ) { result -> result.mapToValue { it.toShowingItinerary() } }
        }

        suspend fun renameItinerary(
            itineraryID: UUID,
            newName: String,
        ): ShowingItinerary? {
            return itineraryRepository.renameItinerary(itineraryID, newName) { result ->
                result.mapToValue { it.toShowingItinerary() }
            }
        }

        suspend fun moveItemDown(
            itineraryID: UUID,
            itineraryItemID: UUID,
        ): ShowingItinerary? {
            return itineraryRepository.moveItineraryItemDown(
                itineraryID,
                itineraryItemID,
            ) { result -> result.mapToValue { it.toShowingItinerary() } }
        }

        suspend fun moveItemUp(
            itineraryID: UUID,
            itineraryItemID: UUID,
        ): ShowingItinerary? {
            return itineraryRepository.moveItineraryItemUp(
                itineraryID,
                itineraryItemID,
            ) { result -> result.mapToValue { it.toShowingItinerary() } }
        }

        suspend fun getItinerary(itineraryID: UUID): ShowingItinerary? {
            // map takes two lambdas; the second one returns null, so that outcome yields null
            // instead of a mapped itinerary.
            return itineraryRepository.getItinerary(itineraryID).map({ it.toShowingItinerary() }) {
                null
            }
        }

        suspend fun getUserLocation(): UserLocation? {
            val location = ipLocationRepository.getBoundingBoxFromIpAddress()
            // UserLocation takes longitude before latitude. A null result from the repository
            // gives a null location.
            return location?.let { UserLocation(it.longitude, it.latitude) }
        }

        suspend fun trackScreenView(
            itineraryId: UUID,
            promoParams: HsPromoParameters,
        ) {
            // The UUID is sent as its string form together with the caller's promo parameters.
            analyticsRepository.trackEvent(
                TrackEventData.ItineraryDetailsPageViewed(
                    promoParams = promoParams,
                    itineraryId = itineraryId.toString(),
                ),
            )
        }
    }
