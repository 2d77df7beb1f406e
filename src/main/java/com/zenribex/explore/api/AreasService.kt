/*
 * Retrofit API for area data, where each call POSTs its request as the body to a path under
 * /service/areas. Area details, market stats and nearby areas are suspend calls that return a
 * BaseResponse. The bounding-box lookup returns an RxJava Single. Search returns a Call that the
 * caller must execute or enqueue.
 */
package com.zenribex.explore.api

import com.zenribex.explore.api.NeighborhoodRequests.GetMarketStatsRequest
import com.zenribex.explore.api.NeighborhoodRequests.GetNearbyAreasRequest
import com.zenribex.explore.api.NeighborhoodRequests.GetNeighborhoodDetailsRequest
import com.zenribex.neighborhood.model.HsAreaStatsModel
import com.zenribex.network.core.BaseResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

private const val AREAS = "/service/areas"
private const val GET = "$AREAS/Get"
private const val LIST_NEARBY_AREA = "$AREAS/ListNearbyAreas"
private const val GET_STATS = "$AREAS/GetStats"
private const val GET_PRIMARY_BY_BOUNDING_BOX = "$AREAS/GetPrimaryByBoundingBox"
private const val SEARCH = "$AREAS/Search"

interface AreasService {
    /**
     * The area payload inside the response is nullable, so callers must handle a response that
     * carries no area.
     */
    @POST(GET)
    suspend fun getAreaDetail(@Body request: GetNeighborhoodDetailsRequest): BaseResponse<HSAreaItem?>

    @POST(GET_STATS)
    suspend fun getMarketStats(@Body request: GetMarketStatsRequest): BaseResponse<HsAreaStatsModel?>

    @POST(LIST_NEARBY_AREA)
    suspend fun getNearbyAreas(@Body request: GetNearbyAreasRequest): BaseResponse<List<HSAreaItem>>

    @POST(GET_PRIMARY_BY_BOUNDING_BOX)
    fun getPrimaryByBoundingBox(
        @Body request: AreasGetPrimaryByBoundingBoxRequest
    ): Single<AreasGetPrimaryByBoundingBoxResponse>

    @POST(SEARCH)
    fun search(@Body request: SearchesSearchPropertiesAndAreasRequest): Call<
        SearchesSearchPropertiesAndAreasResponse
        >
}
