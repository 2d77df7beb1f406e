/*
 * Routes each searched school through three filters and merges the actions they produce into one
 * stream.
 */
package com.zenribex.explore.model.usecase

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * The filters are independent, so the too-far check does not keep an action out of the polygon or
 * no-polygon branches, and one search can both clear the search and load the school. The two
 * polygon branches get their filtered streams through publish, which lets each sub-pipeline
 * subscribe several times while the filtering upstream runs only once.
 */
internal object SchoolSearchedSideEffect :
    (Observable<ExploreAction.SchoolSearched>) -> ObservableSource<ExploreAction> {

    // Splits a searched school into clearing, polygon and no-polygon branches
    override fun invoke(
        shared: Observable<ExploreAction.SchoolSearched>
    ): ObservableSource<ExploreAction> =
        Observable.merge(
            listOf(
                shared.filter(
                    SchoolSearchedTooFarCheck
                ).map(
                    ClearSearchOnSchoolSearched
                ),
                shared.filter(
                    HasSchoolPolygonsCheck
                ).publish(
                    SchoolSearchedPolygonSideEffect
                ),
                shared.filter(
                    PolygonIsEmptyPredicate
                ).map(
                    SchoolFromSearchedMapper
                ).publish(
                    NoPolygonSideEffect
                )
            )
        )
}
