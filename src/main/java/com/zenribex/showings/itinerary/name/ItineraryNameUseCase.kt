/*
 * Wraps ShowingsItinerariesRepository for the itinerary screens: it lists pages of itineraries,
 * creates an itinerary, adds and removes items, and cancels a reservation. Each method hands the
 * repository a lambda that turns an ApiResult into a domain value, so callers get
 * ShowingItinerary, HasMoreList or Lce values instead of DTOs. Errors become an empty HasMoreList
 * or an Lce.Error, and a null promo parameter is replaced with a fresh HsPromoParameters before
 * the call.
 */
package com.zenribex.showings.itinerary.name

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.backendmodels.common.api.toHasMoreList
import com.zenribex.core.HasMoreList
import com.zenribex.core.activity.Lce
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.models.args.details.itinerary.CancellationReason
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository
import com.zenribex.showings.backend.service.ListItinerariesRequestState
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.showings.mapping.toArgs
import com.zenribex.showings.mapping.toDay
import com.zenribex.showings.mapping.toItineraryAgenda
import com.zenribex.showings.mapping.toItineraryRoute
import com.zenribex.showings.mapping.toHsUserDetails
import com.zenribex.showings.mapping.toParticipant
import com.zenribex.showings.mapping.toShowingItinerary
import com.zenribex.showings.mapping.toShowingItineraryItems

import java.util.UUID

import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected repository.
 */
class ItineraryNameUseCase @Inject constructor(
    private val repository: ShowingsItinerariesRepository,
) {

    /**
     * Fetches one page of itineraries and forwards lastCursor as the repository's after parameter.
     */
    suspend fun getItineraries(
        lastCursor: String?,
        itineraryRequestType: ListItinerariesRequestState,
        limit: Int,
    ): HasMoreList<ShowingItinerary> {
        // Any error collapses to an empty HasMoreList, as does a success whose mapToValue yields
        // null, so a caller sees a failure the same way as an empty page.
        return repository.listItineraries(
            state = itineraryRequestType,
            limit = limit,
            after = lastCursor,
        ) { result ->
            when (result) {
                is ApiResult.Error -> HasMoreList()
                is ApiResult.Success -> result.mapToValue { dtoType ->
                    val list = dtoType.model.toHasMoreList()
                    // Keeps the page's hasMore flag and lastCursor, so the next call can pass that
                    // cursor to resume after this page.
                    HasMoreList(
                        list.map {
                            // Participants and items are resolved against dtoType.lookups; a null
                            // item list becomes an empty list, while a null owner or agenda stays
                            // null.
                            ShowingItinerary(
                                guid = it.id,
                                name = it.name,
                                day = it.day.toDay(),
                                participants = it.participants.toHsUserDetails(dtoType.lookups),
                                items = it.items?.toShowingItineraryItems(it, dtoType.lookups) ?: emptyList(),
                                route = it.route.toItineraryRoute(),
                                owner = it.owner?.toParticipant(),
                                agenda = it.agenda?.toItineraryAgenda(),
                            )
                        },
                        list.hasMore,
                        list.lastCursor,
                    )
                } ?: HasMoreList()
            }
        }
    }

    /**
     * Builds the request from the itinerary's name, day and first item, then returns the server's
     * version as Lce.Content, or Lce.Error with a fixed message and the throwable.
     */
    suspend fun createItinerary(
        itinerary: ShowingItinerary,
        promoParams: HsPromoParameters?,
    ): Lce<ShowingItinerary> {
        return repository.createItinerary(itinerary.toArgs(), promoParams ?: HsPromoParameters()) { result ->
            when (result) {
                is ApiResult.Success -> Lce.Content(result.data.toShowingItinerary())
                is ApiResult.Error -> Lce.Error("Error Saving Itinerary", result.throwable)
            }
        }
    }

    /**
     * Adds one item to an existing itinerary and returns the whole updated itinerary, mapped the
     * same way as in createItinerary.
     */
    suspend fun addItemtoItinerary(
        itineraryId: UUID,
        itineraryItem: ShowingItineraryItem,
        promoParams: HsPromoParameters?,
    ): Lce<ShowingItinerary> {
        return repository.addItineraryItem(
            itineraryId = itineraryId,
            showingItineraryItemArgs = itineraryItem.toArgs(),
            promoParams = promoParams ?: HsPromoParameters(),
        ) { result ->
            when (result) {
                is ApiResult.Success -> Lce.Content(result.data.toShowingItinerary())
                is ApiResult.Error -> Lce.Error("Error Saving Itinerary", result.throwable)
            }
        }
    }

    /**
     * The cancellation reason is always Rescheduling, whatever the caller intends.
     */
    suspend fun cancelReservation(
        itineraryItemID: UUID,
        promoParams: HsPromoParameters? = null,
    ) {
        repository.cancelReservation(
            itineraryItemID,
            "",
            CancellationReason.Rescheduling,
            promoParams ?: HsPromoParameters(),
        )
    }

    /**
     * Returns the itinerary after the item is removed, or null when mapToValue yields no value.
     */
    suspend fun removeItineraryItem(itineraryID: UUID, itineraryItemID: UUID): ShowingItinerary? {
        return repository.removeItinerayItem(
            itineraryID,
            itineraryItemID,
            { result -> result.mapToValue { it.toShowingItinerary() } },
        )
    }
}
