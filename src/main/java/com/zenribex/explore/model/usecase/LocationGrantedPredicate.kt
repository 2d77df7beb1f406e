/*
 * Filters search-criteria results without looking at them, passing each one only while the
 * machine's permissions manager reports location granted.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.network.core.ApiResult

internal class LocationGrantedPredicate(
    private val machine: ExploreStateMachine
) : (ApiResult<SearchCriteria>) -> Boolean {

    override fun invoke(
        it: ApiResult<SearchCriteria>
    ): Boolean {
        return machine.permissionsManager.isLocationGranted()
    }
}
