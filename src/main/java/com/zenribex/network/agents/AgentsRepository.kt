/*
 * Wraps the agents service calls in repoHelper.responseApiCall so callers get an ApiResult instead
 * of the raw BaseResponse. Each method only packs its arguments into a request body.
 */
package com.zenribex.network.agents

import com.zenribex.network.agents.requests.AgentsGetListingActivityRequest
import com.zenribex.network.agents.requests.TransactionActivityRequest
import com.zenribex.network.agents.responses.HsAgentTransactionSummary
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import javax.inject.Inject

class AgentsRepository @Inject constructor(
    private val agentsService: AgentsService, private val repoHelper: RepoHelper
) {
    suspend fun getTransactionActivity(
        entityId: Int, entityType: Byte, daysAgo: Int
    ): ApiResult<HsAgentTransactionSummary> = repoHelper.responseApiCall {
        // The request takes entityType before entityId, the reverse of this method's parameter
        // order.
        agentsService.getTransactionActivity(
            TransactionActivityRequest(
                entityType, entityId, daysAgo
            )
        )
    }

    /**
     * Returns the sales and rentals summaries together; the seven arguments go into the request in
     * the same order they arrive.
     */
    suspend fun getListingActivity2(
        userId: Int, entityType: Byte, entityId: Int, role: Byte, sListingStatus: Int, count: Int, daysAgo: Int
    ): ApiResult<HsAgentListingSummary> = repoHelper.responseApiCall {
        agentsService.getListingActivity2(
            AgentsGetListingActivityRequest(
                userId, entityType, entityId, role, sListingStatus, count, daysAgo
            )
        )
    }
}
