/*
 * Paged request body for one office's agents, with filter and sort given as byte codes.
 */
package com.zenribex.agent.api

data class AgentsListByOffice(
    val mlsOfficeID: Int,
    val filter: Byte,
    val sort: Byte,
    val skip: Int,
    val take: Int
)
