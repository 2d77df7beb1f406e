/*
 * Holds an entity type, entity id and day span for a transaction-activity query.
 */
package com.zenribex.network.agents.requests

data class TransactionActivityRequest(
  val entityType: Byte,
  val entityId: Int,
  val daysAgo: Int
)
