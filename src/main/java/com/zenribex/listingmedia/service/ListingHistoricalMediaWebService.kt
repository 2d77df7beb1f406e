/*
 * Retrofit interface with one POST call that sends a HistoricalPhotosRequest body and emits a
 * single wrapped list of historical media.
 */
package com.zenribex.listingmedia.service

import com.zenribex.listingmedia.model.HsListingHistoricalMedia
import com.zenribex.network.core.GenericWrapper
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ListingHistoricalMediaWebService {
    @POST("/service/ListingHistoricalMedia/List")
    fun list(@Body listingRequest: HistoricalPhotosRequest): Single<GenericWrapper<List<HsListingHistoricalMedia>>>
}
