/*
 * Declares Retrofit POST endpoints for property data, each sending its request object as the body.
 * The return types decide how a call runs: a Call waits for the caller to execute or enqueue it, a
 * Single starts when subscribed, and the suspend function runs inside a coroutine. Most results
 * arrive inside GenericWrapper.
 */
package com.zenribex.explore.api

import com.zenribex.network.core.GenericWrapper
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsPropertyAddressSegmentedList
import com.zenribex.snap.api.model.PropertyDetail
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PropertiesService {
    @POST("/service/properties/GetDetails")
    fun getDetails(
        @Body request: PropertyDetailsRequest
    ): Call<GenericWrapper<PropertyDetail>>

    @POST("/service/properties/Get")
    fun get(
        @Body request: PropertyGetRequest
    ): Call<GenericWrapper<HsPropertyAddressItem>>

    @POST("/service/properties/ListByPropertyAddressID")
    fun listByPropertyAddressId(
        @Body request: ListByPropertyAddressIdRequest
    ): Call<GenericWrapper<List<HsPropertyAddressItem>>>

    @POST("/service/properties/ListSegmentedByPropertyAddressID")
    fun getListBySegmentedPropertyAddressId(
        @Body request: ListBySegmentedPropertyAddressId
    ): Single<GenericWrapper<HsPropertyAddressSegmentedList>>

    /**
     * Hits the same endpoint with the same request as listByPropertyAddressId, but returns a
     * Single instead of a Call.
     */
    @POST("/service/properties/ListByPropertyAddressID")
    fun getPropertiesByBuildingRx(
        @Body request: ListByPropertyAddressIdRequest
    ): Single<GenericWrapper<List<HsPropertyAddressItem>>>

    /**
     * Returns its own response type instead of GenericWrapper.
     */
    @POST("/service/properties/ListByAreaBrowseCategoryAndTiles")
    fun listByAreaBrowseCaterogyAndTiles(
        @Body request: PropertiesListByAreaBrowseCategoryAndTilesRequest
    ): Call<PropertiesListByAreaBrowseCategoryAndTilesResponse>

    /**
     * Returns Unit, so callers get no response data back.
     */
    @POST("/service/properties/TrackUserEvent")
    suspend fun trackUserEvent(
        @Body request: PropertyTrackUserEventRequest
    )
}
