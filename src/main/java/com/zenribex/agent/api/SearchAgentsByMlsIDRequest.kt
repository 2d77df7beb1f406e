/*
 * Paged agent search body that matches free text within one MLS.
 */
package com.zenribex.agent.api

data class SearchAgentsByMlsIDRequest(
    val mlsID: Int,
    val text: String,
    val skip: Int,
    val take: Int
)
