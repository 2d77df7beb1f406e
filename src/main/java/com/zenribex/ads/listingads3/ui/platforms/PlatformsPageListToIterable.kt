/*
 * Returns the list unchanged as an Iterable, so flatMapIterable can emit each page of a list one
 * by one.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.views.state.PlatformsPageViewState

internal object PlatformsPageListToIterable :
  (List<PlatformsPageViewState>) -> Iterable<PlatformsPageViewState> {
  override fun invoke(pages: List<PlatformsPageViewState>): Iterable<PlatformsPageViewState> =
    pages
}
