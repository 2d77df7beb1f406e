/*
 * Splits each save-search response into two actions by mapping the same response stream twice and
 * merging the results, so one response yields a saved-search response action and a save-finished
 * action.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.network.core.BaseResponseWithData
import io.reactivex.Observable

internal object SaveSearchResponseSideEffect :
    Function1<Observable<BaseResponseWithData<HsSavedSearch>>, Observable<ExploreAction>> {
    override fun invoke(actions: Observable<BaseResponseWithData<HsSavedSearch>>): Observable<ExploreAction> =
        Observable.merge(
            actions.map(SavedSearchSaveResponseMapper),
            actions.map(SaveSearchFinishedMapper)
        )
}
