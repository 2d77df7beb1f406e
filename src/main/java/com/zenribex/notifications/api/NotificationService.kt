/*
 * Declares the Retrofit endpoints for notification preferences: listing, saving, fetching one item
 * and tracking an event, each sent as a POST body built from the nested request classes. List and
 * Save return RxJava Singles of GenericWrapper, Get is a suspend call returning BaseResponse, and
 * TrackEvent yields a bare Call.
 */
package com.zenribex.notifications.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.notifications.model.HsNotificationPreferenceItem
import com.zenribex.notifications.model.HsNotificationPreferenceItemResult
import com.zenribex.notifications.model.HsNotificationPreferenceListResult
import com.zenribex.notifications.model.HsNotificationPreferenceSaveResult
import com.zenribex.notifications.model.HsNotificationPreferenceTrackEventTypeEnum
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationService {
    @POST("/service/NotificationPreferences/List")
    fun GetNotificationList(@Body inputParams: GetNotificationRequest): Single<GenericWrapper<HsNotificationPreferenceListResult>>

    @POST("/service/NotificationPreferences/Save")
    fun SaveNotification(@Body inputParams: SaveNotificationRequest): Single<GenericWrapper<HsNotificationPreferenceSaveResult>>

    /**
     * Returning Call<Unit> means nothing is sent until a caller enqueues or executes it, and no
     * response body is read.
     */
    @POST("/service/NotificationPreferences/TrackEvent")
    fun TrackEvent(@Body inputParams: TrackEventRequest): Call<Unit>

    @POST("/service/NotificationPreferences/Get")
    suspend fun getNotification(@Body inputParams: GetNotificationRequest): BaseResponse<HsNotificationPreferenceItemResult>

    data class TrackEventRequest(val eventType: HsNotificationPreferenceTrackEventTypeEnum, val promo: HsPromoParams?)
    data class SaveNotificationRequest(val items: List<HsNotificationPreferenceItem>)
    /**
     * The id defaults to null, so the List request carries no id while Get passes one.
     */
    class GetNotificationRequest(val id: Int? = null)
}
