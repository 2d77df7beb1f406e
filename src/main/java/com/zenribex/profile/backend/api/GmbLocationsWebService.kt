/*
 * Retrofit interface for the GmbLocations service, in which each suspend method POSTs a JSON body
 * to a path under /service/GmbLocations and returns the parsed response. getForEntity sends only
 * the entity key and returns a single location result. The three list calls also send a take value
 * and return lists of posts, media items or reviews.
 */
package com.zenribex.profile.backend.api

import com.zenribex.ads.gmb.model.HsGmbMediaItem
import com.zenribex.ads.gmb.model.HsGmbPost
import com.zenribex.ads.gmb.model.HsGmbReview
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.BaseResponseWithData
import retrofit2.http.Body
import retrofit2.http.POST

private const val SERVICE_GMB_LOCATIONS = "/service/GmbLocations"
/**
 * Each action path is built by appending to the shared prefix, so this one resolves to
 * /service/GmbLocations/GetForEntity.
 */
private const val GET_FOR_ENTITY = "$SERVICE_GMB_LOCATIONS/GetForEntity"
private const val LIST_LOCAL_POSTS_FOR_ENTITY = "$SERVICE_GMB_LOCATIONS/ListLocalPostsForEntity"
private const val LIST_MEDIA_ITEMS_FOR_ENTITY = "$SERVICE_GMB_LOCATIONS/ListMediaItemsForEntity"
private const val LIST_REVIEWS_FOR_ENTITY = "$SERVICE_GMB_LOCATIONS/ListReviewsForEntity"

interface GmbLocationsWebService {
    @POST(GET_FOR_ENTITY)
    suspend fun getForEntity(
        @Body body: EntityRequestBody
    ): BaseResponse<HSGmbLocationResultWithData>

    @POST(LIST_LOCAL_POSTS_FOR_ENTITY)
    suspend fun listLocalPostsForEntity(@Body body: GmbLocationRequestBody): BaseResponseWithData<List<HsGmbPost>>

    @POST(LIST_MEDIA_ITEMS_FOR_ENTITY)
    suspend fun listMediaItemsForEntity(@Body body: GmbLocationRequestBody): BaseResponseWithData<List<HsGmbMediaItem>>

    @POST(LIST_REVIEWS_FOR_ENTITY)
    suspend fun listReviewsForEntity(@Body body: GmbLocationRequestBody): BaseResponseWithData<List<HsGmbReview>>
}
