/*
 * For a searched school with polygons, emits two actions per item, one from SchoolSearchedToLoaded
 * and one from MoveToSearchesOnSchoolSearched.
 */
package com.zenribex.explore.model.usecase

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object SchoolSearchedPolygonSideEffect :
    (Observable<ExploreAction.SchoolSearched>) -> ObservableSource<ExploreAction> {
    /**
     * Both maps subscribe to hasPolygon, which arrives through publish, so upstream work runs
     * once.
     */
    override fun invoke(
        hasPolygon: Observable<ExploreAction.SchoolSearched>
    ): ObservableSource<ExploreAction> =
        Observable.merge(
            hasPolygon.map(
                SchoolSearchedToLoaded
            ),
            hasPolygon.map(
                MoveToSearchesOnSchoolSearched
            )
        )
}
