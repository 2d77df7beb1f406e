/*
 * Paged agent text search, which can be narrowed by one MLS ID or by the onlyInMyMLSs flag.
 */
package com.zenribex.agent.api

data class AgentsSearchRequest(
    val text: String,
    val onlyInMyMLSs: Boolean,
    val mlsID: Int?,
    val skip: Int,
    val take: Int
)
