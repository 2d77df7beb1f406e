/*
 * Maps any search-criteria result, success or error alike, to the single
 * InitializeCurrentLocationDot value, ignoring its contents.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.network.core.ApiResult

internal object InitializeCurrentLocationDotMapper :
    (ApiResult<SearchCriteria>) -> InitializeCurrentLocationDot {

    override fun invoke(
        it: ApiResult<SearchCriteria>
    ) = InitializeCurrentLocationDot
}
