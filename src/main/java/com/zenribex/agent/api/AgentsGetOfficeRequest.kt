/*
 * Request body that picks a single office by its MLS office ID.
 */
package com.zenribex.agent.api

data class AgentsGetOfficeRequest(
    val mlsOfficeID: Int
)
