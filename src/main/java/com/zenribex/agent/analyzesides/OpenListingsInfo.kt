/*
 * Immutable bundle of a listing activity, a status code and a transaction type, compared by value.
 */
package com.zenribex.agent.analyzesides

import com.zenribex.agent.api.model.HsAgentListingActivity
import com.zenribex.profile.dealflow.models.DealFlowTransactionType

data class OpenListingsInfo(
    val agentListingActivity: HsAgentListingActivity,
    val status: Int,
    val transactionType: DealFlowTransactionType)
