/*
 * Accepts a showing-detail lookup result and does nothing with it, so used as a callback it
 * ignores both success and error.
 */
package com.zenribex.showings.listings.reporting.usecase

import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.details.ShowingDetailModel

internal object RefreshDataResultHandler : (ApiResult<LookupModel<ShowingDetailModel>>) -> Unit {
    override operator fun invoke(it: ApiResult<LookupModel<ShowingDetailModel>>) {}
}
