/*
 * Loads what the itinerary creation flow needs from two repositories. It fetches up to ten
 * favorite and up to ten recently viewed properties, each wrapped as a PropertyItem tagged with
 * its source, plus showing availability and showing info for a listing. The list loaders handle
 * API errors by logging them and returning an empty list, so callers only ever see an empty or
 * filled list. The availability calls hand back the repository's results reshaped for callers.
 */
package com.zenribex.showings.itinerary.create

import com.zenribex.network.core.ApiResult
import com.zenribex.profile.frontend.views.PropertyItem
import com.zenribex.profile.frontend.views.PropertyType
import com.zenribex.showings.backend.models.availability.ShowingInfoModel
import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository
import com.zenribex.showings.itinerary.models.ShowingAvailability
import com.zenribex.showings.mapping.showingAvailability
import com.zenribex.snap.api.PropertyAddressesRepository
import com.zenribex.snap.model.FavoritesPropertyAddressListResult
import com.zenribex.user.model.UserPropertyAddressRecentlyViewedResult
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class CreateItineraryUseCase @Inject constructor(
    private val propertyAddressesRepository: PropertyAddressesRepository,
    private val availabilityRepository: ShowingsAvailabilityRepository,
) {

    suspend fun getListFavorites(userId: Int): List<PropertyItem> {
        return when (
            val result =
                propertyAddressesRepository.listFavorites(userId, take = 10)
        ) {
            is ApiResult.Success -> {
                (result.data as FavoritesPropertyAddressListResult).run {
                    // this.result is needed because the local result from the when subject would
                    // otherwise shadow the response's own result field; a count of 0 goes straight
                    // to an empty list.
                    if (this.result.count == 0) emptyList()
                    else this.result.list.map {
                        PropertyItem(
                            propertyType = PropertyType.FAVORITE,
                            propertyAddressItem = it
                        )
                    }
                }
            }

            is ApiResult.Error -> {
                Timber.e(result.throwable)
                emptyList()
            }
        }
    }

    suspend fun getListRecentlyViewed(userId: Int): List<PropertyItem> {
        return when (
            val result =
                propertyAddressesRepository.listRecentlyViewed(userId, take = 10)
        ) {
            is ApiResult.Success -> {
                (result.data as UserPropertyAddressRecentlyViewedResult).run {
                    // Here count and list are read straight off the recently viewed response, with
                    // no nested result object.
                    if (count == 0) emptyList()
                    else list.map {
                        PropertyItem(
                            propertyType = PropertyType.RECENTLY_VIEWED,
                            propertyAddressItem = it
                        )
                    }
                }
            }

            is ApiResult.Error -> {
                Timber.e(result.throwable)
                emptyList()
            }
        }
    }

    /**
     * The success value becomes a pair of the availability model and the showing id from
     * zenribexShowing, which is null when zenribexShowing is absent.
     */
    suspend fun getAvailability(listingId: Int): ApiResult<Pair<ShowingAvailability?, UUID?>> {
        return availabilityRepository.getAvailability(listingId)
            .map { availability ->
                availability.showingAvailability to
                        availability.zenribexShowing?.showingId
            }

    }

    suspend fun getShowingInfoModel(listingId: Int): ShowingInfoModel? {
        return availabilityRepository.getShowingInfo(listingId = listingId) { result ->
            result.mapToValue { it }
        }
    }
}
