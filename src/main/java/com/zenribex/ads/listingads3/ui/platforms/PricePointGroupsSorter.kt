/*
 * Reorders a list of price point groups by platformType and emits the result as a single sorted
 * list.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointGroup
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object PricePointGroupsSorter :
  (List<HsListingAdPricePointGroup>) -> ObservableSource<out List<HsListingAdPricePointGroup>> {

  /**
   * Flattens the list into single groups with PricePointGroupsIterable, collects them back with
   * toSortedList comparing platformType, then turns the Single into an Observable; an empty input
   * yields one empty list.
   */
  override fun invoke(groups: List<HsListingAdPricePointGroup>): ObservableSource<out List<HsListingAdPricePointGroup>> =
    Observable.just(groups)
      .flatMapIterable(PricePointGroupsIterable::invoke)
      .toSortedList { o1: HsListingAdPricePointGroup, o2: HsListingAdPricePointGroup ->
        o1.platformType.compareTo(o2.platformType)
      }
      .toObservable()

}
