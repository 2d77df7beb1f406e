/*
 * Gathers the filters for listing an agent's listings: user, optional entity, role, status, a
 * days-ago window, optional feature flags and transaction types, with skip and take paging.
 */
package com.zenribex.snap.api

import com.zenribex.snap.api.model.HsTransactionTypeEnum

/**
 * transactionTypes is the only default and comes before skip and take, so Kotlin callers omitting
 * it must pass those by name.
 */
data class ListingsListByAgentRequest(val userID: Int,
                                      val entityType: Byte?,
                                      val entityID: Int?,
                                      val role: Byte,
                                      val sListingStatus: Int,
                                      val daysAgo: Int,
                                      val includeAgo: Boolean,
                                      val specialFeatures: Int?,
                                      val transactionTypes: HsTransactionTypeEnum = HsTransactionTypeEnum.All,
                                      val skip: Int,
                                      val take: Int)
