/*
 * Declares the Retrofit endpoint that posts a ListByAgentRequest body to the list-by-agent path
 * and suspends until its address items arrive.
 */
package com.zenribex.network.listings

import com.zenribex.agent.adapter.HasPropertyAddressItems
import com.zenribex.network.listings.requests.ListByAgentRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ListingsService {
    @POST(LISTINGS_LIST_BY_AGENT)
    suspend fun listByAgent(@Body request: ListByAgentRequest): HasPropertyAddressItems
}
