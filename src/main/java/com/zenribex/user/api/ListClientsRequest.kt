/*
 * Relation-state filter code plus skip and take counts, posted to the clients list endpoint.
 */
package com.zenribex.user.api

data class ListClientsRequest(
    val relationStateFilter: Int,
    val skip: Int,
    val take: Int
)
