/*
 * Paged request body with an MLS ID that may be null.
 */
package com.zenribex.agent.api

data class AgentsListMlsID(
    val mlsID: Int?,
    val skip: Int,
    val take: Int
)
