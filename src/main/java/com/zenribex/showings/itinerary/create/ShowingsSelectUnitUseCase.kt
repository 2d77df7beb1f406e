/*
 * Loads a property address's units whose listings allow availability requests as a coroutine Flow,
 * and fetches showing info for one listing.
 */
package com.zenribex.showings.itinerary.create

import com.zenribex.core.api.APIFacade
import com.zenribex.showings.backend.models.availability.ShowingInfoModel
import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository
import com.zenribex.snap.api.model.HsPropertyAddressItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import javax.inject.Inject

class ShowingsSelectUnitUseCase @Inject constructor(
    private val apiFacade: APIFacade,
    private val availabilityRepository: ShowingsAvailabilityRepository
) {

    fun getProperties(id: Int): Flow<List<HsPropertyAddressItem>> {
        // The RxJava result is turned into a Flowable and then a Flow, so each emission becomes
        // one rebuilt list.
        return apiFacade.getSegmentedPropertiesByPropertyAddressId(id, null)
            .toFlowable()
            .map { segmentedProperties ->
                buildList {
                    // For-sale units come before for-rent units, and any unit failing
                    // canRequestAvailability is dropped, so the list may be empty.
                    addAll(segmentedProperties.forSaleList.filter { it.canRequestAvailability() })
                    addAll(segmentedProperties.forRentList.filter { it.canRequestAvailability() })
                }
            }
            .asFlow()
    }

    suspend fun getShowingInfoModel(listingId: Int): ShowingInfoModel? {
        // The result is mapped to its value unchanged; the nullable return type lets the
        // repository yield null.
        return availabilityRepository.getShowingInfo(listingId) { result ->
            result.mapToValue { it }
        }
    }
}
