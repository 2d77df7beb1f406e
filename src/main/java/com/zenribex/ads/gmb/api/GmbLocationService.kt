/*
 * Declares a Retrofit interface in which each method POSTs to a fixed server path, with a JSON
 * body built from one of the nested data classes or with no body. Most methods return an RxJava
 * Single wrapping GenericWrapper, so nothing is sent until a caller subscribes. Two methods
 * differ: TrackUserEvent hands back a Call that must be executed or enqueued, and createLocalPost
 * is a suspend function that must run in a coroutine. The interface holds no state, and each call
 * is independent of the others.
 */
package com.zenribex.ads.gmb.api

import com.zenribex.ads.gmb.model.HsGmbActionType
import com.zenribex.ads.gmb.model.HsGmbAutomationSetting
import com.zenribex.ads.gmb.model.HsGmbContentType
import com.zenribex.ads.gmb.model.HsGmbHours
import com.zenribex.ads.gmb.model.HsGmbHoursEnum
import com.zenribex.ads.gmb.model.HsGmbLeadPageTemplate
import com.zenribex.ads.gmb.model.HsGmbLocation
import com.zenribex.ads.gmb.model.HsGmbLocationResult
import com.zenribex.ads.gmb.model.HsGmbManagementToolTips
import com.zenribex.ads.gmb.model.HsGmbMediaItem
import com.zenribex.ads.gmb.model.HsGmbMediaItemCategoryEnum
import com.zenribex.ads.gmb.model.HsGmbMetricPeriod
import com.zenribex.ads.gmb.model.HsGmbPost
import com.zenribex.ads.gmb.model.HsGmbReview
import com.zenribex.ads.gmb.model.HsLocationActivity
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusTrackUserEventTypeEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.api.retrofit.SkipTakeRequest
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.UserManager

import io.reactivex.Single

import java.util.UUID

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GmbLocationService {

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host root of the base
     * URL and drops any path segment that base URL carries.
     */
    @POST("/service/GmbLocations/Create")
    fun CreateGmbLocation(@Body request: CreateGmbLocationRequest): Single<GenericWrapper<HsGmbLocationResult>>

    @POST("/service/GmbLocations/Get")
    fun GetGmbLocation(@Body request: GetGmbLocationRequest): Single<GenericWrapper<HsGmbLocationResult>>

    @POST("/service/GmbLocations/Delete")
    fun Delete(@Body request: DeleteGmbLocationRequest): Single<GenericWrapper<HsGmbLocationResult>>

    @POST("/service/GmbLocations/UpdateReview")
    fun UpdateReview(@Body request: UpdateReviewRequest): Single<GenericWrapper<HsGmbReview>>

    @POST("/service/GmbLocations/DeleteReviewReply")
    fun DeleteReviewReply(@Body request: DeleteReviewReplyRequest): Single<GenericWrapper<Boolean>>

    /**
     * This call goes to the SubscriptionProPlus controller, not GmbLocations. The returned Call
     * sends nothing until execute or enqueue runs, and the Unit type means any response body is
     * ignored.
     */
    @POST("/service/SubscriptionProPlus/TrackUserEvent")
    fun TrackUserEvent(@Body request: TrackUserEventRequest): Call<Unit>

    @POST("/service/GmbLocations/ListReviews")
    fun ListReviews(@Body request: ListReviewsRequest): Single<GenericWrapper<List<HsGmbReview>>>

    @POST("/service/GmbLocations/ListActivity")
    fun ListActivity(@Body request: ListActivityRequest): Single<GenericWrapper<List<HsLocationActivity>>>

    @POST("/service/GmbLocations/ListLatestInsights")
    fun ListLatestInsights(): Single<GenericWrapper<List<HsGmbMetricPeriod>>>

    @POST("/service/GmbLocations/UpdateAutomationSetting")
    fun updateAutomationSettings(@Body request: UpdateSettingsRequest): Single<GenericWrapper<List<HsGmbAutomationSetting>>>

    @POST("/service/GmbLocations/CreateMediaItem")
    fun createMediaItem(@Body request: CreateMediaRequest): Single<GenericWrapper<HsGmbMediaItem>>

    @POST("/service/GmbLocations/UpdateMediaItem")
    fun updateMediaItem(@Body request: UpdateMediaRequest): Single<GenericWrapper<HsGmbMediaItem>>

    @POST("/service/GmbLocations/DeleteMediaItem")
    fun deleteMediaItem(@Body request: DeleteMediaRequest): Single<GenericWrapper<Boolean>>

    /**
     * Because this is a suspend function, an HTTP or network failure is thrown as an exception in
     * the calling coroutine rather than reaching an onError handler.
     */
    @POST("/service/GmbLocations/CreateLocalPost")
    suspend fun createLocalPost(@Body request: CreateLocalPostRequest): BaseResponse<HsGmbPost>

    /**
     * This reuses DeleteMediaRequest, so the local post's identifier travels in its string field
     * named id.
     */
    @POST("/service/GmbLocations/DeleteLocalPost")
    fun deleteLocalPost(@Body request: DeleteMediaRequest): Single<GenericWrapper<Boolean>>

    @POST("/service/GmbLocations/ListMediaItems")
    fun listMediaItems(@Body request: ListMediaItemsRequest): Single<GenericWrapper<List<HsGmbMediaItem>>>

    /**
     * This uses the shared SkipTakeRequest, while ListReviews and ListActivity send their own
     * skip/take classes.
     */
    @POST("/service/GmbLocations/ListLocalPosts")
    fun listLocalPosts(@Body request: SkipTakeRequest): Single<GenericWrapper<List<HsGmbPost>>>

    @POST("/service/GmbLocations/ListLeadPageTemplates")
    fun ListLeadPageTemplates(): Single<GenericWrapper<List<HsGmbLeadPageTemplate>>>

    @POST("/service/GmbLocations/UpdateLocation")
    fun UpdateLocation(
        @Body request: UpdateLocationRequest
    ): Single<GenericWrapper<HsGmbLocation>>

    @POST("/service/GmbLocations/SetProfilePhoto")
    fun SetProfilePhoto(@Body request: SetProfilePhotoRequest): Single<GenericWrapper<HsGmbMediaItem>>

    @POST("/service/GmbLocations/ListToolTips")
    fun listToolTips(): Single<GenericWrapper<List<HsGmbManagementToolTips>>>

    //<editor-fold desc="Requests/Result">

    data class CreateLocalPostRequest(
        val actionType: HsGmbActionType,
        val summary: String,
        val actionUrl: String?,
        val contentType: HsGmbContentType,
        val mediaContent: String
    )

    /**
     * Every field except hourOption is nullable, so callers must always choose an hours option
     * even when they send no hours list.
     */
    data class UpdateLocationRequest(
        val websiteUrl: String?,
        val description: String?,
        val businessName: String?,
        val primaryPhone: String?,
        val hourOption: HsGmbHoursEnum,
        val hours: List<HsGmbHours>?
    )

    /**
     * Reviews are addressed by UUID, unlike media items, which use string ids.
     */
    data class UpdateReviewRequest(
        val id: UUID,
        val replyComment: String
    )

    /**
     * promo defaults to null, so callers can send an event type without promo parameters.
     */
    data class TrackUserEventRequest(
        val userEventType: HsSubscriptionProPlusTrackUserEventTypeEnum,
        val promo: HsPromoParams? = null
    )

    data class DeleteReviewReplyRequest(
        val id: UUID
    )

    data class UpdateSettingsRequest(val settings: List<HsGmbAutomationSetting>)
    /**
     * The id is a plain String rather than a UUID, so its format is not checked before the request
     * is sent.
     */
    data class UpdateMediaRequest(val id: String, val category: HsGmbMediaItemCategoryEnum)
    data class DeleteMediaRequest(val id: String)
    data class CreateMediaRequest(
        val category: HsGmbMediaItemCategoryEnum,
        val contentType: HsGmbContentType,
        val content: String
    )

    /**
     * skip and take are plain Ints with no bounds check here, so negative values go to the server
     * unchanged.
     */
    data class ListActivityRequest(val skip: Int, val take: Int)
    data class ListReviewsRequest(val skip: Int, val take: Int)
    data class CreateGmbLocationRequest(val entityId: Int)
    //</editor-fold>

    data class SetProfilePhotoRequest(
        val entityType: UserManager.EntityTypeEnum, val entityID: Int,
        val url: String? = null
    )

    /**
     * Get and Create take the Int entityId.
     */
    data class GetGmbLocationRequest(
        val entityId: Int
    )

    /**
     * Delete, unlike Get and Create, identifies the location by a UUID guid.
     */
    data class DeleteGmbLocationRequest(
        val guid: UUID
    )
}
