/*
 * Retrofit interface that posts a ShowingAvailabilityRequest to the GetAvailability endpoint and
 * returns a ShowingInfoModel inside BaseResponseWithData. The same call is offered twice: as an
 * RxJava Single and as a coroutine suspend function.
 */
package com.zenribex.showings.backend.service

import com.zenribex.network.core.BaseResponseWithData
import com.zenribex.showings.backend.models.availability.ShowingAvailabilityRequest
import com.zenribex.showings.backend.models.availability.ShowingInfoModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Has no leading slash, so Retrofit resolves it against the client's base URL.
 */
private const val SHOWINGS_AVAILABILITY = "service/ShowingsAvailability"

private const val GET_AVAILABILITY = "$SHOWINGS_AVAILABILITY/GetAvailability"

interface ShowingAvailabilityService {

    @POST(GET_AVAILABILITY)
    fun getAvailabilityRx(
        @Body request: ShowingAvailabilityRequest
    ): Single<BaseResponseWithData<ShowingInfoModel>>

    @POST(GET_AVAILABILITY)
    suspend fun getAvailability(
        @Body request: ShowingAvailabilityRequest
    ): BaseResponseWithData<ShowingInfoModel>
}
