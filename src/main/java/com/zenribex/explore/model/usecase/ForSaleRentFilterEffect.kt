/*
 * Narrows the shared action stream to for-sale, for-rent and all-homes filter clicks, merged into
 * one stream.
 */
package com.zenribex.explore.model.usecase

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Keeps only the for-sale, for-rent and all-homes filter clicks
 */
object ForSaleRentFilterEffect: (Observable<ExploreAction>) -> ObservableSource<ExploreAction> {

    /**
     * Each ofType subscribes to shared on its own, and merge passes the clicks on as they arrive.
     */
    override fun invoke(shared: Observable<ExploreAction>): ObservableSource<ExploreAction> =
        Observable.merge(
            shared.ofType(ExploreAction.ForSaleFilterClicked::class.java),
            shared.ofType(ExploreAction.ForRentFilterClicked::class.java),
            shared.ofType(ExploreAction.AllHomesFilterClicked::class.java))
}
