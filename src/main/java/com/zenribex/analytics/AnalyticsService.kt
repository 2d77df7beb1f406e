/*
 * Retrofit interface for the analytics endpoints. trackEvent and trackEventRx POST to the same
 * TrackEvent path, one as a suspend function and the other as a Completable.
 */
package com.zenribex.analytics

import io.reactivex.Completable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsService {

    @POST("/service/Analytics/TrackUserEvent")
    fun trackUserEvent(
        @Body request: TrackUserEventRequest
    ): Call<Unit>

    @POST("/service/Analytics/TrackEvent")
    suspend fun trackEvent(@Body request: TrackEventRequest)

    @POST("/service/Analytics/TrackEvent")
    fun trackEventRx(@Body request: TrackEventRequest): Completable
}
