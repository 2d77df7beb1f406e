/*
 * Loads the co-listings of a listing through the repository and turns its API result into
 * CoListingInfo items, with an error giving an empty list.
 */
package com.zenribex.snap.relatedAgent

import com.zenribex.agent.api.ListingsRepository
import com.zenribex.network.core.ApiResult
import javax.inject.Inject

class RelatedAgentUseCase @Inject constructor(
    private val repository: ListingsRepository
) {
    suspend fun getCoListings(listingId: Int): List<CoListingInfo> {
        // The mapper gets the raw ApiResult, so a failed request and a listing with no co-listings
        // both reach callers as an empty list.
        return repository.getCoListings(
            listingId = listingId,
            modelMapper = { result ->
                when (result) {
                    is ApiResult.Error -> emptyList()
                    is ApiResult.Success -> result.data.map {
                        // Each success item keeps only its property address item and office name.
                        CoListingInfo(
                            property = it.propertyAddressItem,
                            officeName = it.officeName
                        )
                    }
                }
            }
        )
    }
}
