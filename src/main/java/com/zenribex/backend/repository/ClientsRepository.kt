package com.zenribex.backend.repository

import com.zenribex.core.adapter.HasItems
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.adapter.HasUserDetails
import com.zenribex.user.api.ClientsService
import com.zenribex.user.api.ListClientsRequest
import com.zenribex.user.api.model.HsUserDetails
import javax.inject.Inject

private const val TAKE_DEFAULT = 30

/**
 * Manages calls to API service for client operations
 */
class ClientsRepository @Inject constructor(
    internal val clientsService: ClientsService,
    private val repoHelper: RepoHelper
) {
    /**
     * Returns list of agent clients data provided by [clientsService]
     * @param relationStateFilter Used to filter list by relation state
     * @param oldList Used to prepend older list and check skip
     * @param take Amount of clients to be requested
     * @see [ApiResult] in order to handle results
     */
    suspend fun getAgentClientList(
        relationStateFilter: Int,
        oldList: HasItems<HsUserDetails>? = null,
        discardOldList: Boolean = true,
        take: Int = TAKE_DEFAULT
    ): ApiResult<HasUserDetails> =
        repoHelper.apiCall {
            val skip = oldList?.count ?: 0
            val arg = ListClientsRequest(relationStateFilter, skip, take)
            val data = clientsService.getAgentClientList(arg)
            data.setHasMore(data.count >= take)
            if (!discardOldList && oldList != null && skip > 0) {
                data.prepend(oldList)
            }
            return@apiCall data
        }
}
