/*
 * Fetches agents relevant to a listing. It builds a request from the listing header's address,
 * property and listing ids, runs the call through the repo helper's response wrapper, and passes
 * the resulting ApiResult to a mapper supplied by the caller.
 */
package com.zenribex.snap.leadGeneration

import com.zenribex.agent.myagents.api.MyAgentsService
import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.snap.model.HasListingHeaderInfo
import javax.inject.Inject

class LeadGenRepository @Inject constructor(
    private val myAgentsService: MyAgentsService,
    private val repoHelper: RepoHelper,
) {
    /**
     * Generic over T so each caller decides how success and error become its own model. The mapper
     * runs once, after the suspended call completes.
     */
    suspend fun <T> getAgentListRelevant(
        detailDelegate: HasListingHeaderInfo,
        modelMapper: (ApiResult<List<HsMyAgent>>) -> T
    ): T {
        val result = repoHelper.responseApiCall {
            myAgentsService.getListRelevantSuspend(
                MyAgentsService.ListRelevantRequest(
                    propertyAddressId = detailDelegate.propertyAddressId,
                    propertyId = detailDelegate.propertyId,
                    listingId = detailDelegate.listingId,
                )
            )
        }
        return modelMapper(result)
    }
}
