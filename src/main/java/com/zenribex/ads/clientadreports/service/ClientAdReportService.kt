/*
 * Declares the Retrofit endpoints for client ad report emails and event tracking, each a POST
 * under one service path whose JSON body is the request object passed in. The four email calls
 * return the raw Response wrapped around a GenericWrapper payload, leaving status checks and
 * unwrapping to the caller.
 */
package com.zenribex.ads.clientadreports.service

import com.zenribex.ads.clientadreports.model.HsClientAdReportEmail
import com.zenribex.network.core.GenericWrapper
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Client Ad Reports Endpoints
 */
private const val SERVICE_CLIENT_AD_REPORTS = "/service/ClientAdReports"
/**
 * Built by string templates at compile time, e.g.
 * "/service/ClientAdReports/SetClientAdReportEmail". The leading slash makes Retrofit resolve each
 * path from the host root of the base URL.
 */
private const val CLIENT_AD_REPORTS_SET_CLIENT_AD_REPORT_EMAIL = "$SERVICE_CLIENT_AD_REPORTS/SetClientAdReportEmail"
private const val CLIENT_AD_REPORTS_SET_CLIENT_AD_REPORT_EMAILS = "$SERVICE_CLIENT_AD_REPORTS/SetClientAdReportEmails"
private const val CLIENT_AD_REPORTS_REMOVE_CLIENT_AD_REPORT_EMAIL = "$SERVICE_CLIENT_AD_REPORTS/RemoveClientAdReportEmail"
private const val CLIENT_AD_REPORTS_LIST_CLIENT_AD_REPORT_EMAILS = "$SERVICE_CLIENT_AD_REPORTS/ListClientAdReportEmails"
private const val CLIENT_AD_REPORTS_TRACK_USER_EVENT = "$SERVICE_CLIENT_AD_REPORTS/TrackUserEvent"

interface ClientAdReportService {

    /**
     * Because the return type is Response, a non-2xx status does not throw here; it reaches
     * CoroutineResult.from in the repository.
     */
    @POST(CLIENT_AD_REPORTS_SET_CLIENT_AD_REPORT_EMAILS)
    suspend fun setClientAdReportEmails(
        @Body request: SetClientAdReportEmailsRequest
    ) : Response<GenericWrapper<List<HsClientAdReportEmail>>>

    @POST(CLIENT_AD_REPORTS_SET_CLIENT_AD_REPORT_EMAIL)
    suspend fun setClientAdReportEmail(
        @Body request: SetClientAdReportEmailRequest
    ) : Response<GenericWrapper<HsClientAdReportEmail>>

    @POST(CLIENT_AD_REPORTS_REMOVE_CLIENT_AD_REPORT_EMAIL)
    suspend fun removeClientAdReportEmail(
        @Body request: RemoveClientAdReportEmailRequest
    ) : Response<GenericWrapper<Boolean>>

    @POST(CLIENT_AD_REPORTS_LIST_CLIENT_AD_REPORT_EMAILS)
    suspend fun listClientAdReportEmails(
        @Body request: ListClientAdReportEmailsRequest
    ) : Response<GenericWrapper<List<HsClientAdReportEmail>>>

    /**
     * With no Response return type, Retrofit throws HttpException on a non-2xx status, which the
     * repository's tracking helper catches.
     */
    @POST(CLIENT_AD_REPORTS_TRACK_USER_EVENT)
    suspend fun trackUserEvent(@Body request: TrackUserEventRequest)
}
