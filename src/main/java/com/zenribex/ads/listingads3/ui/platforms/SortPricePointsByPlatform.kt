/*
 * Wraps one list of price points in an Observable, passes it through PricePointListAsIterable with
 * flatMapIterable, and emits a single list sorted by ComparePricePointsByPlatform.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object SortPricePointsByPlatform : Function1<List<HsListingAdPricePoint>, ObservableSource<out List<HsListingAdPricePoint>>> {
    /**
     * toSortedList emits exactly one list once the source completes, or an empty list if no points
     * were emitted.
     */
    override fun invoke(points: List<HsListingAdPricePoint>): ObservableSource<out List<HsListingAdPricePoint>> =
            Observable.just(points)
                    .flatMapIterable(PricePointListAsIterable)
                    .toSortedList { a, b -> ComparePricePointsByPlatform(a, b) }
                    .toObservable()
}
