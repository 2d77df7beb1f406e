/*
 * For a school with no polygon, emits three actions per item: a map move to it, a one-school
 * loaded list, and its marker selection.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.snap.api.model.HsSchoolItem
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object NoPolygonSideEffect : (Observable<HsSchoolItem>) -> ObservableSource<ExploreAction> {

    /**
     * Each of the three maps subscribes to noPolygon on its own, which is why
     * SchoolSearchedSideEffect passes it in through publish.
     */
    override fun invoke(
        noPolygon: Observable<HsSchoolItem>
    ): ObservableSource<ExploreAction> =
        Observable.merge(
            noPolygon.map(
                MoveMapEventMapper
            ),
            noPolygon.map(
                SchoolsLoadedMapper
            ),
            noPolygon.map(
                MarkerSelectedMapper
            )
        )
}
