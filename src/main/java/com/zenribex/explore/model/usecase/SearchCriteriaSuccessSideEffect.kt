/*
 * Fans out each successful search-criteria result into three actions: the new criteria, a map move
 * to its bounds, and a refresh.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.network.core.ApiResult
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object SearchCriteriaSuccessSideEffect :
    (Observable<ApiResult.Success<*>>) -> ObservableSource<ExploreAction> {
    /**
     * All three maps subscribe to success separately, so a shared source avoids repeating upstream
     * work, and two of them cast data to SearchCriteria.
     */
    override fun invoke(
        success: Observable<ApiResult.Success<*>>
    ): ObservableSource<ExploreAction> =
        Observable.merge(
            success.map(
                NewSearchCriteriaMapper
            ),
            success.map(
                SearchCriteriaMoveMapper
            ),
            success.map(
                RefreshOnSuccessMapper
            )
        )
}
