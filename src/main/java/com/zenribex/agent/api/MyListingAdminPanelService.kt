/*
 * Retrofit endpoint that reports a user event from the listing admin panel and expects no response
 * body.
 */
package com.zenribex.agent.api

import com.zenribex.agent.model.HsMyListingAdminPanelTrackUserEventParams
import kotlin.Unit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MyListingAdminPanelService {

    @POST("/service/MyListingAdminPanel/TrackUserEvent")
    fun trackUserEvent(@Body request: TrackUserEventRequest): Call<Unit>

    /**
     * Wrapper that sends the event parameters nested inside the request body instead of at its top
     * level.
     */
    data class TrackUserEventRequest(
        val userEventParams: HsMyListingAdminPanelTrackUserEventParams
    )
}
