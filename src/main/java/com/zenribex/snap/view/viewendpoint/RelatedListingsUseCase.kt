/*
 * Turns the repository's ApiResult into a RelatedListingsViewState. Success data goes through the
 * label-choosing mappers, while an error is logged and replaced by an empty state.
 */
package com.zenribex.snap.view.viewendpoint

import com.zenribex.network.core.ApiResult
import javax.inject.Inject
import timber.log.Timber

class RelatedListingsUseCase @Inject constructor(private val repository: RelatedListingRepository) {
    /**
     * A listingId of 0, the default, selects the property label set in toSimilarListingState, and
     * count defaults to five results.
     */
    suspend fun getSimilarListings(
        propertyId: Long,
        transactionType: Byte,
        listingId: Long = 0,
        count: Int = 5,
    ): RelatedListingsViewState {
        val result = repository.getSimilarListings(
            propertyId = propertyId,
            transactionType = transactionType,
            count = count,
            listingId = listingId
        )
        return when (result) {
            is ApiResult.Success -> {
                result.data.toSimilarListingState(
                    listingId,
                    transactionType
                ).toRelatedListingsViewState()
            }

            is ApiResult.Error -> {
                Timber.e(result.throwable)
                // An empty state has no items, so RelatedListingsView renders nothing rather than
                // showing an error.
                RelatedListingsViewState()
            }
        }
    }
}
