/*
 * Declares the Retrofit endpoints for validation items, and each one POSTs a serialized request
 * body. The suspend methods return the parsed response directly. The others return a Call that the
 * caller must execute or enqueue to send the request.
 */
package com.zenribex.mls.api

import com.zenribex.mls.api.model.HsCreateValidationItemResult
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ValidationService {

    @POST("/service/validationitems/SendEmailValidation")
    suspend fun sendEmailValidation(@Body request: EmailValidationRequest): HsCreateValidationItemResult

    @POST("/service/validationitems/Create")
    fun create(@Body request: CreateValidationRequest): Call<GenericWrapper<HsCreateValidationItemResult>>

    @POST("/service/validationitems/ValidateByPinCode")
    fun validateByPinCode(@Body request: ValidateByPinCodeRequest): Call<GenericWrapper<Int>>

    /**
     * Hits the same path as checkByIds below, but suspends and yields BaseResponse instead of a
     * wrapped Call.
     */
    @POST("/service/validationitems/CheckByIDs")
    suspend fun checkByIdsSuspend(@Body request: CheckByIDsRequest): BaseResponse<Int>

    @POST("/service/validationitems/CheckByIDs")
    fun checkByIds(@Body request: CheckByIDsRequest): Call<GenericWrapper<Int>>
}
