package com.zenribex.backend.repository

import com.zenribex.agent.api.AgentsListByOffice
import com.zenribex.agent.api.AgentsListMlsID
import com.zenribex.agent.api.AgentsService
import com.zenribex.core.adapter.HasItems
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.adapter.HasUserDetails
import com.zenribex.user.api.model.HsUserDetails
import javax.inject.Inject

private const val TAKE_DEFAULT = 30

/**
 * Manages calls to API service for agent operations
 */
class AgentsRepository @Inject constructor(
    internal val agentsService: AgentsService,
    private val repoHelper: RepoHelper
) {
    /**
     * Returns list of agents lists data provided by [agentsService]
     * @param take Amount of items to be requested
     * @see [ApiResult] in order to handle results
     */
    suspend fun agentsListByOffice(
        mlsOfficeId: Int,
        filter: Byte,
        sort: Byte,
        oldList: HasItems<HsUserDetails>? = null,
        discardOldList: Boolean = true,
        take: Int = TAKE_DEFAULT
    ): ApiResult<HasUserDetails> = repoHelper.apiCall {
        val skip = oldList?.count ?: 0
        val arg = AgentsListByOffice(mlsOfficeId, filter, sort, skip, take)
        val data = agentsService.agentsListByOffice(arg)
        data.setHasMore(data.count >= take)
        if (!discardOldList && oldList != null && oldList.count > 0) {
            data.prepend(oldList)
        }
        return@apiCall data
    }


    /**
     * Returns list of agents favorites data provided by [agentsService]
     * @param mlsId MLS user ID
     * @param oldList Used to prepend older list and check skip
     * @param take Amount of clients to be requested
     * @see [ApiResult] in order to handle results
     */
    suspend fun agentsListFavorites(
        mlsId: Int? = null,
        oldList: HasItems<HsUserDetails>? = null,
        discardOldList: Boolean = true,
        take: Int = TAKE_DEFAULT
    ): ApiResult<HasUserDetails> = repoHelper.apiCall {
        val skip = oldList?.count ?: 0
        val arg = AgentsListMlsID(mlsId, skip, take)
        val data = agentsService.agentsListFavorites(arg)
        data.setHasMore(data.count >= take)
        if (!discardOldList && oldList != null && oldList.count > 0) {
            data.prepend(oldList)
        }
        return@apiCall data
    }

    /**
     * Returns list of agents recently viewed data provided by [agentsService]
     * @param mlsId MLS user ID
     * @param take Amount of clients to be requested
     * @param skip Amount of items to be skipped before requesting [take] items
     * @see [ApiResult] in order to handle results
     */
    suspend fun agentsListRecentlyViewed(
        mlsId: Int? = null,
        take: Int = TAKE_DEFAULT,
        skip: Int  = 0
    ): ApiResult<HasUserDetails> = repoHelper.apiCall {
        val arg = AgentsListMlsID(mlsId, skip, take)
        return@apiCall agentsService.agentsListRecentlyViewed(arg)
    }

    /**
     * Returns list of agents recently viewed data provided by [agentsService]
     * @param mlsId MLS user ID
     * @param oldList Used to prepend older list and check skip
     * @param take Amount of clients to be requested
     * @see [ApiResult] in order to handle results
     */
    suspend fun agentsListRecentlyViewed(
        mlsId: Int? = null,
        oldList: HasItems<HsUserDetails>? = null,
        discardOldList: Boolean = true,
        take: Int = TAKE_DEFAULT
    ): ApiResult<HasUserDetails> = repoHelper.apiCall {
        val skip = oldList?.count ?: 0
        val arg = AgentsListMlsID(mlsId, skip, take)
        val data = agentsService.agentsListRecentlyViewed(arg)
        data.setHasMore(data.count >= take)
        if (!discardOldList && oldList != null && oldList.count > 0) {
            data.prepend(oldList)
        }
        return@apiCall data
    }

}
