/*
 * Extracts the search criteria from a success result; the unchecked cast throws ClassCastException
 * when data is another type.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.network.core.ApiResult

internal object NewSearchCriteriaMapper : (ApiResult.Success<*>) -> NewSearchCriteria {

    override fun invoke(
        it: ApiResult.Success<*>
    ) = NewSearchCriteria(it.data as SearchCriteria)
}
