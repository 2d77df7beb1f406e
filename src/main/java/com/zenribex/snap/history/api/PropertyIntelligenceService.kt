/*
 * Declares Retrofit POST endpoints for property data, each taking a small request body object. Rx
 * methods return a Single of GenericWrapper, and suspend methods return a BaseResponse. The tax
 * list is offered both ways on one path. Request and Result hold the body and reply shapes.
 */
package com.zenribex.snap.history.api

import com.google.gson.annotations.SerializedName
import com.zenribex.explore.api.PropertyTrackUserEventRequest
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.history.model.DetailedData
import com.zenribex.user.api.model.HsUserItem
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PropertyIntelligenceService {

    @POST("/service/listings/ListRelatedAgents")
    fun getRelatedAgents(@Body request: Request.ListingId): Single<GenericWrapper<List<HsUserItem>>>

    @POST("/service/Properties/GetHistoricalMedia")
    fun getHistoricalListingMedia(
        @Body request: Request.ListingId
    ): Single<GenericWrapper<Result.HistoricalListingMedia>>

    @POST("/service/Properties/ListMortgages")
    fun getMortgageData(@Body request: Request.PropertyId): Single<GenericWrapper<List<DetailedData.Mortgage>>>

    /**
     * Shares its path with getTaxData, so a path change must be made in both places.
     */
    @POST("/service/Properties/ListTaxes")
    suspend fun suspendGetTaxData(@Body request: Request.PropertyId): BaseResponse<List<DetailedData.Tax>>

    @POST("/service/Properties/ListTaxes")
    fun getTaxData(@Body request: Request.PropertyId): Single<GenericWrapper<List<DetailedData.Tax>>>

    @POST("/service/Properties/ListDeeds")
    fun getDeedData(@Body request: Request.PropertyId): Single<GenericWrapper<List<DetailedData.Deed>>>

    @POST("/service/Properties/ListByEntity")
    suspend fun listByEntity(@Body request: Request.ListByEntity): BaseResponse<List<HsPropertyAddressItem>>

    /**
     * Has no return type, so callers see only completion or a thrown exception.
     */
    @POST("/service/properties/TrackUserEvent")
    suspend fun trackUserEvent(
        @Body request: PropertyTrackUserEventRequest,
    )

    object Result {
        // SerializedName maps the JSON keys PosterImageURL and Listing onto these properties.
        class HistoricalListingMedia(
            @SerializedName("PosterImageURL") val imageUrl: String,
            @SerializedName("Listing") val listing: HsPropertyAddressItem
        )
    }

    object Request {
        /**
         * Without SerializedName, the property names are the JSON keys, so renaming one changes
         * the request body.
         */
        data class ListingId(val listingID: Long)
        data class PropertyId(val propertyID: Long?)
        data class ListByEntity(
            val entityID: Int?,
            val entityType: Byte,
            val entityGuid: String?
        )
    }

}
