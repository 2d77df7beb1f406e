/*
 * Fetches the agent transaction summary for a user. It passes the delegate's entity ID and entity
 * type, plus the fixed value 730, to AgentsRepository and returns its ApiResult unchanged.
 */
package com.zenribex.profile.dealflow

import com.zenribex.network.agents.AgentsRepository
import com.zenribex.network.agents.responses.HsAgentTransactionSummary
import com.zenribex.network.core.ApiResult
import com.zenribex.user.api.model.HsUserDetailsDelegate
import javax.inject.Inject

class DealFlowUseCase @Inject constructor(private val repository: AgentsRepository) {
  suspend fun getTransactionActivity(
      userDetailsDelegate: HsUserDetailsDelegate
  ): ApiResult<HsAgentTransactionSummary> {
    return repository.getTransactionActivity(
        userDetailsDelegate.entityID, userDetailsDelegate.entityType, 730)
  }
}
