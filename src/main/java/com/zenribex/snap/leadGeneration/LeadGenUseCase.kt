/*
 * Turns repository results into plain lists for lead generation. Relevant agents are returned
 * unchanged, and co-listings are reduced to CoListingInfo. Both methods map any ApiResult.Error to
 * an empty list, so callers cannot tell a failed call from an empty answer.
 */
package com.zenribex.snap.leadGeneration

import com.zenribex.agent.api.ListingsRepository
import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.network.core.ApiResult
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.relatedAgent.CoListingInfo
import javax.inject.Inject

class LeadGenUseCase @Inject constructor(
    private val leadRepository: LeadGenRepository,
    private val listRepository: ListingsRepository,
) {
    suspend fun getAgentListRelevant(detailDelegate: HasListingHeaderInfo): List<HsMyAgent> {
        return leadRepository.getAgentListRelevant(detailDelegate) { result ->
            when (result) {
                is ApiResult.Error -> emptyList()
                is ApiResult.Success -> result.data
            }
        }
    }
    suspend fun getCoListings(listingId: Int): List<CoListingInfo> {
        return listRepository.getCoListings(listingId){ result ->
            when (result) {
                is ApiResult.Error -> emptyList()
                is ApiResult.Success -> result.data.map { coListingData ->  CoListingInfo(
                    property = coListingData.propertyAddressItem,
                    officeName = coListingData.officeName
                ) }
            }
        }
    }
}
