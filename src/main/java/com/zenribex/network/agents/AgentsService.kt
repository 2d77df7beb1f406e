/*
 * Declares the Retrofit endpoints for agent activity, each a suspend POST with a JSON body that
 * returns a BaseResponse. Their paths are built from one shared service prefix.
 */
package com.zenribex.network.agents

import com.zenribex.agent.api.model.HsAgentListingActivity
import com.zenribex.network.agents.requests.AgentsGetListingActivityRequest
import com.zenribex.network.agents.requests.TransactionActivityRequest
import com.zenribex.network.agents.responses.HsAgentTransactionSummary
import com.zenribex.network.core.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AgentsService {
    /**
     * Returns a single activity object, whereas getListingActivity2 takes the same request type
     * but returns a summary split into sales and rentals.
     */
    @POST(AGENTS_GET_LISTING_ACTIVITY)
    suspend fun getListingActivity(@Body request: AgentsGetListingActivityRequest): BaseResponse<HsAgentListingActivity>

    @POST(AGENTS_GET_LISTING_ACTIVITY2)
    suspend fun getListingActivity2(@Body request: AgentsGetListingActivityRequest): BaseResponse<HsAgentListingSummary>

    @POST(AGENTS_GET_TRANSACTION_ACTIVITY)
    suspend fun getTransactionActivity(@Body request: TransactionActivityRequest): BaseResponse<HsAgentTransactionSummary>
}

private const val SERVICE_AGENTS = "/service/agents/"
private const val AGENTS_GET_LISTING_ACTIVITY = "${SERVICE_AGENTS}GetListingActivity"
private const val AGENTS_GET_LISTING_ACTIVITY2 = "${SERVICE_AGENTS}GetListingActivity2"
private const val AGENTS_GET_TRANSACTION_ACTIVITY = "${SERVICE_AGENTS}GetTransactionActivity"

/**
 * Public top-level values, visible outside this file unlike the private path constants above.
 */
const val FILTER_HAS_ACTIVITY: Byte = 2
const val SORT_LAST_NAME: Byte = 1
const val TAKE = 51
