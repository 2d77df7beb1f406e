/*
 * Bundles one activity record with its user details and the transaction type it belongs to.
 */
package com.zenribex.profile.dealflow.models

import com.zenribex.user.api.model.HsUserAgentActivity
import com.zenribex.user.api.model.HsUserDetailsDelegate

data class UserAgentActivityDetails(
    val agentActivity: HsUserAgentActivity,
    val userDelegate: HsUserDetailsDelegate,
    val transactionType: DealFlowTransactionType,
)
