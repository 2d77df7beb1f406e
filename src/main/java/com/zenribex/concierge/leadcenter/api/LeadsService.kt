/*
 * Declares a Retrofit interface for the leads backend, where every call is a suspending POST to a
 * path under one shared service root. Callers build one of the nested request data classes, or a
 * request type from another package, and Retrofit serializes it as the body through the converter
 * configured on the Retrofit instance. Responses come back in three different wrapper types
 * depending on the endpoint, so callers must unwrap each one accordingly. No state is held, and
 * each method is an independent request.
 */
package com.zenribex.concierge.leadcenter.api

import com.zenribex.ads.listingAd.api.services.GetLeadsList2Request
import com.zenribex.ads.listingads3.model.campaign.leads.CsvResponse
import com.zenribex.ads.listingads3.model.campaign.leads.HsLead
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadFilter
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadListResult
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadStatusDefinition
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadUpdate
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.gls.api.GetGlsHistoryReportRequest
import com.zenribex.concierge.gls.api.HsLeadGlsHistoryReport
import com.zenribex.concierge.reports.leadqualification.model.HsLeadAnalyticsReport
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.BaseResponseWithData
import com.zenribex.network.core.GenericWrapper
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The leading slash makes Retrofit resolve every path below against the host root, dropping any
 * path segment in the base URL.
 */
private const val LEADS_SERVICE = "/service/Leads"

private const val GET_LEADS_LIST2 = "$LEADS_SERVICE/List2"
private const val GET_CSV = "$LEADS_SERVICE/GetCsv"
private const val GET_GLS_HISTORY_REPORT = "$LEADS_SERVICE/GetGlsHistoryReport"
private const val LIST_STATUS_DEFINITIONS = "$LEADS_SERVICE/ListStatusDefinitions"
private const val GET_COUNT = "$LEADS_SERVICE/GetCount"
private const val GET_ANALYTICS_REPORT = "$LEADS_SERVICE/GetAnalyticsReport"
private const val GET_LEAD = "$LEADS_SERVICE/Get"
private const val UPDATE = "$LEADS_SERVICE/Update"

interface LeadsService {

    /**
     * Shares its request type with getCsv, so the same built request can be sent to both
     * endpoints.
     */
    @POST(GET_LEADS_LIST2)
    suspend fun getLeadsList(
        @Body request: GetLeadsList2Request
    ): BaseResponse<HsLeadListResult>

    @POST(GET_CSV)
    suspend fun getCsv(
        @Body request: GetLeadsList2Request
    ): GenericWrapper<CsvResponse>

    @POST(GET_GLS_HISTORY_REPORT)
    suspend fun getGlsHistoryReport(
        @Body request: GetGlsHistoryReportRequest
    ): BaseResponse<HsLeadGlsHistoryReport>

    @POST(LIST_STATUS_DEFINITIONS)
    suspend fun listStatusDefinitions(): GenericWrapper<List<HsLeadStatusDefinition>>

    @POST(GET_COUNT)
    suspend fun getCount(
        @Body request: GetCountRequest
    ): GenericWrapper<Int>

    @POST(GET_ANALYTICS_REPORT)
    suspend fun getAnalyticsReport(
        @Body request: GetAnalyticsReportRequest
    ): GenericWrapper<List<HsLeadAnalyticsReport>>

    @POST(GET_LEAD)
    suspend fun getLead(
        @Body request: GetLeadRequest
    ): BaseResponseWithData<HsLead>

    @POST(UPDATE)
    suspend fun updateLead(@Body request: UpdateLeadRequest)
            : GenericWrapper<Boolean>

    /**
     * Omitting includeBrokerLeads includes broker leads in the count, since it defaults to true.
     */
    data class GetCountRequest(
        val includeBrokerLeads: Boolean = true,
        val promo: HsPromoParams? = null,
        val filter: HsLeadFilter? = null
    )

    data class GetAnalyticsReportRequest(
        val promo: HsPromoParams? = null
    )

    data class UpdateLeadRequest(
        val leadId: Int,
        val toUpdate: HsLeadUpdate,
        val promo: HsPromoParams? = null
    )

    data class GetLeadRequest(
        val leadId: Int,
        val promo: HsPromoParams? = null
    )
}
