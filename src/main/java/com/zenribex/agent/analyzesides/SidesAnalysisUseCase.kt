/*
 * Fetches an agent's recent sides and a listing activity summary through the listings and agents
 * repositories, using fixed query windows. Both calls resolve the user id the same way: for
 * admins, an id read from shared preferences is used when it parses, and otherwise the delegate's
 * userID is sent. Entity type and id always come from the delegate.
 */
package com.zenribex.agent.analyzesides

import android.content.SharedPreferences
import com.zenribex.agent.model.RecentSidesResult
import com.zenribex.network.agents.AgentsRepository
import com.zenribex.network.agents.HsAgentListingSummary
import com.zenribex.network.core.ApiResult
import com.zenribex.network.listings.ListingsRepository
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.util.UserManagerSP
import javax.inject.Inject

class SidesAnalysisUseCase @Inject constructor(
    private val listingsRepository: ListingsRepository,
    private val agentsRepository: AgentsRepository,
    @UserManagerSP private val sharedPreferences: SharedPreferences,
    private val userManager: UserManager
) {
    /**
     * Requests only the first page: skip 0, take 100, over the last 730 days, with sListingStatus
     * 0 and the given transaction types.
     */
    suspend fun listByAgent(
        userDelegate: HsUserDetailsDelegate,
        role: Byte,
        transactionTypes: HsTransactionTypeEnum
    ): ApiResult<RecentSidesResult> {
        return listingsRepository.listByAgent(
            role = role,
            userId = getUserId() ?: userDelegate.userID,
            entityType = userDelegate.entityType,
            entityId = userDelegate.entityID,
            skip = 0,
            daysAgo = 730,
            transactionTypes = transactionTypes,
            sListingStatus = 0,
            take = 100
        )
    }

    /**
     * Uses the same 730-day window and status 0 as listByAgent, but asks getListingActivity2 for
     * count 10.
     */
    suspend fun getListingActivity(
        userDelegate: HsUserDetailsDelegate,
        role: Byte
    ): ApiResult<HsAgentListingSummary> {
        return agentsRepository.getListingActivity2(
            userId = getUserId() ?: userDelegate.userID,
            entityType = userDelegate.entityType,
            entityId = userDelegate.entityID,
            role = role,
            sListingStatus = 0,
            count = 10,
            daysAgo = 730
        )
    }

    // Admins may impersonate another user; an empty stored id falls back to "0".
    private fun getUserId(): Int? {
        // Non-admins get null, so callers use the delegate's id. For admins, impersonate_id is
        // read with default "0", and a null read falls back to the admin's own userID string.
        // Examples: nothing stored gives 0, which callers send as is; "42" gives 42; a non-numeric
        // value gives null, so callers use the delegate's id.
        return if (userManager.myUserDetails.delegate().isAdmin) {
            "0".let {
                sharedPreferences.getString(
                    "impersonate_id",
                    it
                )
            } ?: "${userManager.getMyUserDetails().userID}"
        } else {
            null
        }?.ifEmpty { "0" }?.toIntOrNull()
    }
}
