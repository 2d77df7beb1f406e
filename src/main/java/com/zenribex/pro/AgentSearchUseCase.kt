/*
 * Searches agents by free text through the agents service, routing the call through the repository
 * helper and flattening the result into a plain list.
 */
package com.zenribex.pro

import com.zenribex.agent.api.AgentsSearchRequest
import com.zenribex.agent.api.AgentsService
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.api.model.HsUserDetails
import javax.inject.Inject

class AgentSearchUseCase @Inject constructor(
    private val service: AgentsService,
    private val repoHelper: RepoHelper
) {

    /**
     * When mapToValue returns null, the caller gets an empty list instead of null.
     */
    suspend fun search(text: String, skip: Int = 0, take: Int = 50): List<HsUserDetails> =
        repoHelper.responseApiCall { service.search(AgentsSearchRequest(text, false, null, skip = skip, take = take)) }.mapToValue { it }
            ?: listOf()

}
