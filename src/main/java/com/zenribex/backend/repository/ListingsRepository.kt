package com.zenribex.backend.repository

import com.zenribex.agent.adapter.HasPropertyAddressItems
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.snap.api.ListingsBySchool
import com.zenribex.snap.api.ListingsListByAgentRequest
import com.zenribex.snap.api.ListingsService
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import io.reactivex.Single
import javax.inject.Inject
import com.zenribex.agent.api.ListingsRepository as AgentListingsRepository

/** The listings of an agent. */
data class ListingsByAgentResult(val items: HasPropertyAddressItems)

class ListingsRepository @Inject constructor(
    private val listingsService: ListingsService,
    private val repoHelper: RepoHelper
) {
    private val agentListings = AgentListingsRepository(listingsService, repoHelper)

    fun getListByAgent(
        userId: Int,
        entityType: Byte?,
        entityId: Int?,
        transactionTypes: HsTransactionTypeEnum,
        skip: Int,
        take: Int
    ): Single<List<HsPropertyAddressItem>> =
        agentListings.getListByAgent(userId, entityType, entityId, transactionTypes, skip, take)

    suspend fun listingsByAgent(
        userId: Int,
        entityType: Byte?,
        entityId: Int?,
        role: Byte,
        sListingStatus: Int,
        daysAgo: Int,
        includeAgo: Boolean,
        transactionTypes: HsTransactionTypeEnum,
        skip: Int = 0,
        pageSize: Int = 30
    ): ApiResult<ListingsByAgentResult> = repoHelper.apiCall {
        ListingsByAgentResult(
            listingsService.listByAgentSuspend(
                ListingsListByAgentRequest(
                    userID = userId,
                    entityType = entityType,
                    entityID = entityId,
                    role = role,
                    sListingStatus = sListingStatus,
                    daysAgo = daysAgo,
                    includeAgo = includeAgo,
                    specialFeatures = null,
                    transactionTypes = transactionTypes,
                    skip = skip,
                    take = pageSize
                )
            )
        )
    }

    suspend fun fetchListingsBySchool(schoolID: Long, sListingStatus: Int): ApiResult<List<HsPropertyAddressItem>> =
        repoHelper.responseApiCall { listingsService.listBySchool(ListingsBySchool(schoolID, sListingStatus)) }
}
