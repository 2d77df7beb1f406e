/*
 * Fetches listings similar to a property by building a ListingsListSimilarRequest for
 * ListingsService.listSimilar. The call runs inside repoHelper.responseApiCall, which yields the
 * ApiResult that the use case branches on.
 */
package com.zenribex.snap.view.viewendpoint

import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.snap.api.ListingsListSimilarRequest
import com.zenribex.snap.api.ListingsService
import com.zenribex.snap.api.model.SimilarListingResult
import javax.inject.Inject

class RelatedListingRepository @Inject constructor(
    private val service: ListingsService,
    private val repoHelper: RepoHelper
) {
    suspend fun getSimilarListings(
        propertyId: Long,
        transactionType: Byte,
        count: Int,
        listingId: Long
    ): ApiResult<SimilarListingResult> = repoHelper.responseApiCall {
        // The request arguments are positional with listingId first, so reordering them would
        // silently swap the two Long ids.
        service.listSimilar(
            ListingsListSimilarRequest(
                listingId,
                propertyId,
                transactionType,
                count
            )
        )
    }
}
