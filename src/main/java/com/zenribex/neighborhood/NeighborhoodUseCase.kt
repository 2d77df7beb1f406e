/*
 * Gives a neighborhood screen suspend calls over two repositories and turns each repository result
 * into a screen model, a list, or null. Area details, listings, market stats, schools, nearby
 * areas, quick searches and map markers come from neighborhoodRepository, while favoriting goes to
 * propertyAddressesRepository. The list methods pass a null result through orEmpty, so callers
 * always get a list. The class keeps no state between calls.
 */
package com.zenribex.neighborhood

import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.ListingMapMarkerInfo
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.HSAreasPolygonTypeEnum
import com.zenribex.neighborhood.model.MarketStatViewState
import com.zenribex.neighborhood.model.MoreNeighborhoodAreaState
import com.zenribex.neighborhood.model.NeighborhoodQuickSearches
import com.zenribex.neighborhood.model.toListingMapMarkerInfo
import com.zenribex.neighborhood.model.toMarketViewState
import com.zenribex.neighborhood.model.toQuickSearches
import com.zenribex.snap.api.PropertyAddressesRepository
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import com.zenribex.snap.api.model.PropertyAddressItemDelegate

import javax.inject.Inject

class NeighborhoodUseCase @Inject constructor(
    private val neighborhoodRepository: NeighborhoodRepository,
    private val propertyAddressesRepository: PropertyAddressesRepository
) {

    /**
     * Asks for the area with the GOOGLE polygon type.
     */
    suspend fun getNeighborhoodDetail(areaID: Int): HSAreaItem? =
        neighborhoodRepository.getAreaDetail(areaID, HSAreasPolygonTypeEnum.GOOGLE)
            .resultOrNull()

    suspend fun getMostRecentListings(areaID: Int, take: Int, skip: Int, transactionType: HsTransactionTypeEnum): List<HsPropertyAddressItem> {
        return neighborhoodRepository.getMostRecentByArea(areaID, take, skip, transactionType).resultOrNull().orEmpty()
    }

    suspend fun getMarketStats(areaID: Int): MarketStatViewState? {
        return neighborhoodRepository.getMarketStats(areaID)
            .mapToValue {
                // The mapped value may be null, and the safe call then gives null instead of a
                // view state.
                it?.toMarketViewState()
            }
    }


    suspend fun getSchoolByArea(areaID: Int, take: Int, skip: Int): List<HsSchoolItem> {
        return neighborhoodRepository.getSchoolsByArea(areaID, take, skip).resultOrNull().orEmpty()
    }

    suspend fun getNearByArea(
        areaID: Int,
        take: Int,
        skip: Int,
        distance: Int
    ): MoreNeighborhoodAreaState? {
        // The repository takes distance, skip, take in that order, which differs from this
        // method's parameter order, so keep the positions matched when editing.
        return neighborhoodRepository.getNearbyAreas(areaID, distance, skip, take)
            .mapToValue { result ->
                // The first four areas are kept apart from the remaining ones
                MoreNeighborhoodAreaState(
                    result.take(4),
                    result.drop(4)
                )
            }
    }

    suspend fun favoriteListing(propertyDelegate: PropertyAddressItemDelegate): Int? {
        return propertyDelegate.run {
            propertyAddressesRepository.favoriteListing(
                propertyAddressId ?: return null,
                propertyDelegate.propertyId,
                listingId?.toInt()
            ).resultOrNull()
        }
    }

    suspend fun unfavoriteListing(propertyDelegate: PropertyAddressItemDelegate): Boolean? {
        return propertyDelegate.run {
            // It has the same early null return as favoriteListing, but it also forwards snapId
            // and snapInstanceId.
            propertyAddressesRepository.unfavoriteListing(
                propertyAddressId ?: return null,
                propertyDelegate.propertyId,
                snapId,
                snapInstanceId,
                listingId?.toInt()
            ).resultOrNull()
        }
    }

    suspend fun getNeighborhoodSearches(areaID: Int): NeighborhoodQuickSearches? =
        neighborhoodRepository.getQuickSearches(areaID)
            .mapToValue { it?.toQuickSearches() }

    suspend fun getBoundingBoxListings(criteria: SearchCriteria): ListingMapMarkerInfo? =
        neighborhoodRepository.getBoundingBoxListings(criteria)
            .mapToValue { it.toListingMapMarkerInfo() }
}
