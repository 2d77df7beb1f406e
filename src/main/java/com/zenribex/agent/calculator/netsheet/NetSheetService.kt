/*
 * Retrofit definition of the single net sheet tracking call, which POSTs a TrackUserEventRequest
 * body to /service/NetSheet/TrackUserEvent.
 */
package com.zenribex.agent.calculator.netsheet

import retrofit2.http.Body
import retrofit2.http.POST

private const val SERVICE_NET_SHEET = "/service/NetSheet"

private const val NET_SHEET_TRACK_USER_EVENT = "$SERVICE_NET_SHEET/TrackUserEvent"

interface NetSheetService {
    @POST(NET_SHEET_TRACK_USER_EVENT)
    suspend fun trackUserEvent(@Body request: TrackUserEventRequest)
}
