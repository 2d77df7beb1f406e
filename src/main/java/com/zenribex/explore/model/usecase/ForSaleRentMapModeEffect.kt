package com.zenribex.explore.model.usecase

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Maps every for-sale, for-rent or all-homes filter click to the following actions,
 * merged into one stream:
 *
 * 1. [ExploreAction.ClearSelectedMarker]
 * 2. [NewExploreMapMode]
 * 3. [ExploreAction.Refresh]
 */
object ForSaleRentMapModeEffect
    : (Observable<ExploreAction>) -> ObservableSource<ExploreAction> {


    override fun invoke(shared: Observable<ExploreAction>): ObservableSource<ExploreAction> =
        Observable.merge(
            shared.map(ClearMarkerFromAction),
            shared.map(MapModeMapper),
            shared.map(RefreshFromAction))

}
