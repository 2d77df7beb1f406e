/*
 * Retrofit POST declarations for the check-in flow: can-start, start, get details, extend, end and
 * send alert. Most paths are declared twice: a suspend form returning BaseResponse and a Call form
 * returning GenericWrapper. CanStart pairs its Call form with an RxJava Single instead, and Start
 * has only a Call form. End and SendAlert send no request body.
 */
package com.zenribex.snap.api

import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.snap.api.model.HsCheckInDetails
import com.zenribex.snap.api.model.HsCheckInReturnedValueResult
import com.zenribex.snap.api.task.StartCheckInRequest
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckinService {

    /**
     * A Call sends nothing until it is executed or enqueued; the Single below posts to the same
     * path.
     */
    @POST("/service/checkins/CanStart")
    fun canStart(@Body request: CanStartCheckinRequest): Call<GenericWrapper<Boolean>>

    @POST("/service/checkins/CanStart")
    fun canStartRx(@Body request: CanStartCheckinRequest): Single<GenericWrapper<Boolean>>

    @POST("/service/checkins/Start")
    fun start(@Body request: StartCheckInRequest): Call<GenericWrapper<HsCheckInReturnedValueResult>>

    @POST("/service/checkins/GetDetails")
    suspend fun getDetailsSuspend(@Body request: CheckInGetDetailsRequest): BaseResponse<HsCheckInDetails>

    @POST("/service/checkins/GetDetails")
    fun getDetails(@Body request: CheckInGetDetailsRequest): Call<GenericWrapper<HsCheckInDetails>>

    @POST("/service/checkins/Extend")
    suspend fun extendSuspend(@Body request: ExtendCheckinRequest): BaseResponse<HsCheckInReturnedValueResult>

    @POST("/service/checkins/Extend")
    fun extend(@Body request: ExtendCheckinRequest): Call<GenericWrapper<HsCheckInReturnedValueResult>>

    @POST("/service/checkins/End")
    suspend fun endSuspend(): BaseResponse<HsCheckInReturnedValueResult>

    @POST("/service/checkins/End")
    fun end(): Call<GenericWrapper<HsCheckInReturnedValueResult>>

    @POST("/service/checkins/SendAlert")
    suspend fun sendAlertSuspend(): BaseResponse<HsCheckInReturnedValueResult>

    @POST("/service/checkins/SendAlert")
    fun sendAlert(): Call<GenericWrapper<HsCheckInReturnedValueResult>>
}
