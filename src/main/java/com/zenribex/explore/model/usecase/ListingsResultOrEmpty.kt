package com.zenribex.explore.model.usecase

import com.zenribex.explore.filter.api.HsListingsSearchResult
import com.zenribex.network.core.ApiResult

/**
 * Map from the result of a listings search to a model, throwing away the failure and returning an
 * empty result.
 */
object ListingsResultOrEmpty : (ApiResult<HsListingsSearchResult>) -> HsListingsSearchResult {

    override fun invoke(
        result: ApiResult<HsListingsSearchResult>
    ): HsListingsSearchResult = when (result) {
        is ApiResult.Error -> HsListingsSearchResult(status = 0, count = 0)
        is ApiResult.Success -> result.data
    }

}
