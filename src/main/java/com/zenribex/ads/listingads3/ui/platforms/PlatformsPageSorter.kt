/*
 * Wraps one page into a list sorted by platformType via RxJava toSortedList; since the source
 * emits only that page, the resulting list always holds exactly one element.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.views.state.PlatformsPageViewState
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object PlatformsPageSorter :
  (PlatformsPageViewState) -> ObservableSource<out List<PlatformsPageViewState>> {

  override fun invoke(page: PlatformsPageViewState): ObservableSource<out List<PlatformsPageViewState>> =
    Observable.just(page)
      .toSortedList { o1: PlatformsPageViewState,
                      o2: PlatformsPageViewState ->
        o1.platformType.compareTo(o2.platformType)
      }
      .toObservable()
}
