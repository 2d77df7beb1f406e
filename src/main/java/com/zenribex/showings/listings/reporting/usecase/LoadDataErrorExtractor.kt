/*
 * Picks the error out of a showing-detail lookup result: an ApiResult.Error is returned as it is,
 * and any other result gives null.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.details.ShowingDetailModel

internal object LoadDataErrorExtractor : (ApiResult<LookupModel<ShowingDetailModel>>) -> ApiResult.Error? {
    override fun invoke(it: ApiResult<LookupModel<ShowingDetailModel>>): ApiResult.Error? =
        when (it) {
            is ApiResult.Error -> it
            else -> null
        }
}
