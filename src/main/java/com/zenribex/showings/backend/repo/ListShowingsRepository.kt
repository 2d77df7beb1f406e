/*
 * Fetches one page of listing showing settings filtered by listing status, running the service
 * call through repoHelper.responseApiCall and converting the payload to a HasMoreList before a
 * caller-supplied mapper shapes the final value.
 */
package com.zenribex.showings.backend.repo

import com.zenribex.backendmodels.common.api.toHasMoreList
import com.zenribex.core.HasMoreList
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.showings.backend.models.ListingShowingSummaryModel
import com.zenribex.showings.backend.service.ShowingConfigurationRequests
import com.zenribex.showings.backend.service.ShowingConfigurationService
import com.zenribex.snap.model.SListingStatus
import java.util.EnumSet
import javax.inject.Inject

class ListShowingsRepository @Inject constructor(
    private val service: ShowingConfigurationService,
    private val repoHelper: RepoHelper
) {
    /**
     * lastCursor defaults to null for the first page; later pages pass the previous cursor as the
     * after value, with limit capping the page size.
     */
    suspend fun <T> listShowingSettings(
        lastCursor: String? = null,
        limit: Int,
        sListingStatuses: EnumSet<SListingStatus>,
        modelMapper: (
            ApiResult<HasMoreList<ListingShowingSummaryModel>>
        ) -> T
    ): T {
        val result = repoHelper.responseApiCall {
            service.listShowingSettings(
                ShowingConfigurationRequests.ListShowingSettings(
                    // The selected statuses are sent as the sum of their status codes
                    sListingStatus = sListingStatuses.sumBy { it.statusCode },
                    after = lastCursor,
                    limit = limit
                )
            )
        }
        // The payload is converted with toHasMoreList inside the ApiResult, and the mapper
        // receives the whole ApiResult, so it sees failures too and alone decides T.
        return modelMapper(
            result.map { it.toHasMoreList() }
        )
    }
}
