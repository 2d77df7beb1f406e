/*
 * Holds the filter and paging values for the list-by-agent call, where userID and role are
 * required but entityType and entityID may be null.
 */
package com.zenribex.network.listings.requests

import com.zenribex.snap.api.model.HsTransactionTypeEnum

data class ListByAgentRequest(
    val userID: Int,
    val entityType: Byte?,
    val entityID: Int?,
    val role: Byte,
    val sListingStatus: Int,
    val daysAgo: Int,
    val transactionTypes: HsTransactionTypeEnum,
    val transactionType: HsTransactionTypeEnum,
    val skip: Int,
    val take: Int
)
