/*
 * Fetches neighborhood data from remote services: area detail, schools, recent listings, market
 * stats, nearby areas, quick searches and bounding-box listings. Every method builds a request
 * object from its arguments inside the block given to repoHelper.responseApiCall, which runs the
 * service call and returns it as an ApiResult. The class holds no state besides its five injected
 * services, so the methods are independent and can be called in any order.
 */
package com.zenribex.neighborhood

import com.zenribex.explore.api.AreasService
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.NeighborhoodRequests
import com.zenribex.explore.api.SavedSearchesService
import com.zenribex.explore.filter.api.HsListingsSearchResult
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.HSAreasPolygonTypeEnum
import com.zenribex.neighborhood.model.HsAreaSavedSearches
import com.zenribex.neighborhood.model.HsAreaStatsModel
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.snap.SchoolListByAreaRequest
import com.zenribex.snap.SchoolService
import com.zenribex.snap.api.ListingsSearchRequest
import com.zenribex.snap.api.ListingsService
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import javax.inject.Inject

class NeighborhoodRepository @Inject constructor(
    private val areaService: AreasService,
    private val repoHelper: RepoHelper,
    private val listingService: ListingsService,
    private val schoolService: SchoolService,
    private val savedSearchService: SavedSearchesService
) {
    /**
     * The area is looked up by both its ID and its polygon type, and the wrapped item is declared
     * nullable, so callers must handle a success that carries no area.
     */
    suspend fun getAreaDetail(areaID: Int, polygonType: HSAreasPolygonTypeEnum): ApiResult<out HSAreaItem?> {
        return repoHelper.responseApiCall {
            val request = NeighborhoodRequests.GetNeighborhoodDetailsRequest(
                areaID = areaID,
                polygonType = polygonType
            )

            areaService.getAreaDetail(request)
        }
    }

    /**
     * The default skip of 0 requests the first page, so callers only pass take unless they are
     * paging further.
     */
    suspend fun getSchoolsByArea(areaID: Int, take: Int, skip: Int = 0): ApiResult<out List<HsSchoolItem>> {
        return repoHelper.responseApiCall {
            val request = SchoolListByAreaRequest(
                areaId = areaID,
                skip = skip,
                take = take
            )

            schoolService.listByArea(request)
        }
    }

    /**
     * There is no default here, so callers must supply both take and skip, along with the
     * transaction type that goes into the request.
     */
    suspend fun getMostRecentByArea(
        areaID: Int,
        take: Int,
        skip: Int,
        transactionType: HsTransactionTypeEnum
    ): ApiResult<out List<HsPropertyAddressItem>> {
        return repoHelper.responseApiCall {
            val request = NeighborhoodRequests.MostRecentByAreaRequest(
                areaId = areaID,
                take = take,
                skip = skip,
                transactionType = transactionType
            )

            listingService.listMostRecentByArea(request)
        }
    }

    suspend fun getMarketStats(areaID: Int): ApiResult<HsAreaStatsModel?> {
        return repoHelper.responseApiCall {
            val request = NeighborhoodRequests.GetMarketStatsRequest(
                areaID = areaID
            )

            areaService.getMarketStats(request)
        }
    }

    /**
     * The arguments are passed in skip-then-take order, but the request is built with named
     * arguments, so swapping them at the call site would not be caught by the compiler.
     */
    suspend fun getNearbyAreas(areaID: Int, distance: Int, skip: Int, take: Int): ApiResult<out List<HSAreaItem>> {
        return repoHelper.responseApiCall {
            val request = NeighborhoodRequests.GetNearbyAreasRequest(
                areaID = areaID,
                distance = distance,
                take = take,
                skip = skip
            )

            areaService.getNearbyAreas(request)
        }
    }

    /**
     * Quick searches are fetched from the saved-searches service, keyed only by the area ID.
     */
    suspend fun getQuickSearches(areaID: Int): ApiResult<HsAreaSavedSearches> {
        return repoHelper.responseApiCall {
            val request = SavedSearchesService.ListByAreaRequest(
                areaID = areaID
            )

            savedSearchService.listByArea(request)
        }
    }

    suspend fun getBoundingBoxListings(criteria: SearchCriteria): ApiResult<HsListingsSearchResult> {
        return repoHelper.responseApiCall {
            // The caller's criteria are passed unchanged, but the limits are fixed: 100 listings
            // and 0 clusters on every call, whatever the criteria contain.
            val request = ListingsSearchRequest(
                criteria = criteria,
                maximumListings = 100,
                maximumClusters = 0
            )

            listingService.search(request)
        }
    }
}
