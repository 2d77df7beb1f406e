/*
 * Declares Retrofit POST endpoints for broker reports: creating one from filters or by office,
 * running a saved definition, paging an instance's results, listing recent definitions and looking
 * up areas by coordinates. Each method returns an unexecuted Call, which the caller must enqueue
 * or execute.
 */
package com.zenribex.broker

import com.zenribex.broker.model.HsBrokerReportCreateResult
import com.zenribex.broker.model.HsBrokerReportDefinition
import com.zenribex.broker.model.HsBrokerReportInstanceResult
import com.zenribex.core.adapter.SimpleHasItems
import com.zenribex.core.api.retrofit.SkipTakeRequest
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.network.core.GenericWrapper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** Broker Report Service */
interface BrokerReportService {

    @POST("/service/BrokerReports/Create")
    fun create(@Body brokerReportCreateRequest: BrokerReportCreateRequest): Call<GenericWrapper<HsBrokerReportCreateResult>>

    @POST("/service/BrokerReports/CreateByOffice")
    fun createByOffice(@Body createByOffice: CreateBrokerReportByOffice): Call<GenericWrapper<HsBrokerReportCreateResult>>

    /**
     * Create, CreateByOffice and Run all answer with the same wrapped HsBrokerReportCreateResult
     * type.
     */
    @POST("/service/BrokerReports/Run")
    fun run(@Body runBrokerReportRequest: RunBrokerReportRequest): Call<GenericWrapper<HsBrokerReportCreateResult>>

    /**
     * Unlike its siblings, this endpoint returns SimpleHasItems rather than GenericWrapper, so
     * callers unwrap items differently.
     */
    @POST("/service/BrokerReports/ListInstanceResults")
    fun listInstanceResults(@Body listInstanceResultsRequest: ListInstanceResultsRequest): Call<SimpleHasItems<HsBrokerReportInstanceResult>>

    @POST("/service/BrokerReports/ListRecentDefinitions")
    fun listRecentDefinitions(@Body skipTake: SkipTakeRequest): Call<GenericWrapper<List<HsBrokerReportDefinition>>>

    @POST("/service/BrokerReports/GetAreasByLatLng")
    fun getAreasByLatLng(@Body latLngRequest: LatLngRequest): Call<GenericWrapper<List<HSAreaItem>>>
}
