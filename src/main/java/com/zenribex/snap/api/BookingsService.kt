/*
 * Declares two Retrofit POST endpoints that take Bookings bodies. get returns a Single of a
 * wrapped result, while trackUserEvent returns a Call that sends nothing until executed or
 * enqueued.
 */
package com.zenribex.snap.api

import com.zenribex.snap.api.model.GenericWrapper
import com.zenribex.snap.api.model.HsGetBookingsResult
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BookingsService {
    @POST("/service/Booking/Get")
    fun get(@Body request: Bookings.Get): Single<GenericWrapper<HsGetBookingsResult>>

    @POST("/service/Booking/TrackUserEvent")
    fun trackUserEvent(@Body request: Bookings.Track): Call<Unit>
}
