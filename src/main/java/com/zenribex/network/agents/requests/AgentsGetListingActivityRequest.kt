/*
 * Carries the parameters for a listing-activity query; transactionType defaults to null, so
 * callers may omit it.
 */
package com.zenribex.network.agents.requests

import com.zenribex.snap.api.model.HsTransactionTypeEnum

data class AgentsGetListingActivityRequest(
  val userID: Int,
  val entityType: Byte,
  val entityID: Int,
  val role: Byte,
  val sListingStatus: Int,
  val count: Int,
  val daysAgo: Int,
  val transactionType: HsTransactionTypeEnum? = null
)
