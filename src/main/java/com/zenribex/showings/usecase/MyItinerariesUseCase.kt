/*
 * Loads a user's showing itineraries one page at a time and converts the server's paged response
 * into domain itineraries. A caller passes the cursor from the previous page to get the next one.
 */
package com.zenribex.showings.usecase

import com.zenribex.backendmodels.common.api.toHasMoreList
import com.zenribex.core.HasMoreList
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository
import com.zenribex.showings.backend.service.ListItinerariesRequestState
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.mapping.toDay
import com.zenribex.showings.mapping.toHsUserDetails
import com.zenribex.showings.mapping.toItineraryAgenda
import com.zenribex.showings.mapping.toItineraryRoute
import com.zenribex.showings.mapping.toParticipant
import com.zenribex.showings.mapping.toShowingItineraryItems
import javax.inject.Inject

class MyItinerariesUseCase @Inject constructor(
    private val repository: ShowingsItinerariesRepository
) {

    /**
     * Requests 10 itineraries after lastCursor; a null cursor is passed on as is. An API error
     * gives an empty list, and so does a success whose mapped value is null, so callers cannot
     * tell a failure from an empty page.
     */
    suspend fun getItineraries(lastCursor: String?, itineraryRequestType: ListItinerariesRequestState): HasMoreList<ShowingItinerary> {
        return repository.listItineraries(itineraryRequestType, limit = 10, after = lastCursor) {
            when (it) {
                is ApiResult.Error -> HasMoreList()
                is ApiResult.Success -> it.mapToValue { dtoItineraries ->
                    val pagedItineraries = dtoItineraries.model.toHasMoreList()
                    // The hasMore flag and lastCursor are copied from the server page unchanged,
                    // so paging continues from where the server left off.
                    val domainItineraries: HasMoreList<ShowingItinerary> = HasMoreList(
                        pagedItineraries.map {
                            // Participants and items are resolved against the response's shared
                            // lookups. Missing items become an empty list, while owner and agenda
                            // stay null when absent.
                            val itineraryRoute = it.route.toItineraryRoute()
                            ShowingItinerary(
                                guid = it.id,
                                name = it.name,
                                day = it.day.toDay(),
                                participants = it.participants.toHsUserDetails(dtoItineraries.lookups),
                                items = it.items?.toShowingItineraryItems(it, dtoItineraries.lookups) ?: emptyList(),
                                route = itineraryRoute,
                                owner = it.owner?.toParticipant(),
                                agenda = it.agenda?.toItineraryAgenda()
                            )
                        },
                        pagedItineraries.hasMore,
                        pagedItineraries.lastCursor
                    )
                    domainItineraries
                } ?: HasMoreList()
            }
        }
    }
}
