/*
 * Retrofit interface with two CMA POST calls, one for status and one for sending a report; each
 * returns an unexecuted Call of a GenericWrapper result.
 */
package com.zenribex.cma.api

import com.zenribex.core.api.RapidCmaReportRequest
import com.zenribex.core.api.RapidCmaReportResult
import com.zenribex.core.api.RapidCmaStatusRequest
import com.zenribex.core.api.RapidCmaStatusResult
import com.zenribex.network.core.GenericWrapper

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CmaReportService {

    @POST("/service/Reports/GetCMA")
    fun getCma(@Body request: RapidCmaStatusRequest): Call<GenericWrapper<RapidCmaStatusResult>>

    @POST("/service/Reports/SendCMA")
    fun sendCma(@Body request: RapidCmaReportRequest): Call<GenericWrapper<RapidCmaReportResult>>
}
