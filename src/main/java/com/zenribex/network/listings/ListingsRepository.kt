/*
 * Fetches an agent's listings by packing the caller's filters into a ListByAgentRequest, posting
 * it through ListingsService, and wrapping the returned list in a RecentSidesResult. The work runs
 * inside repoHelper.apiCall, whose ApiResult is what callers receive.
 */
package com.zenribex.network.listings

import com.zenribex.agent.model.RecentSidesResult
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.network.listings.requests.ListByAgentRequest
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import javax.inject.Inject

class ListingsRepository @Inject constructor(
    private val repoHelper: RepoHelper,
    private val listingsService: ListingsService
) {
    suspend fun listByAgent(
        role: Byte,
        userId: Int,
        entityType: Byte,
        entityId: Int,
        sListingStatus: Int,
        daysAgo: Int,
        transactionTypes: HsTransactionTypeEnum,
        skip: Int,
        take: Int
    ): ApiResult<RecentSidesResult> {
        return repoHelper.apiCall {
            // The one transactionTypes argument fills both transactionTypes and transactionType,
            // so those two request fields always match.
            val response = listingsService.listByAgent(
                ListByAgentRequest(
                    role = role,
                    userID = userId,
                    entityType = entityType,
                    entityID = entityId,
                    sListingStatus = sListingStatus,
                    daysAgo = daysAgo,
                    transactionTypes = transactionTypes,
                    transactionType = transactionTypes,
                    skip = skip,
                    take = take
                )
            )

            // Only the response list is kept, and role is passed through unchanged so the result
            // carries the role the query used.
            RecentSidesResult(response.list, role)
        }
    }
}
