/*
 * For each page state, stops the view's loading and then adds the page; every call repeats both.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.views.state.PlatformsPageViewState

internal class PlatformsPageAdder(private val view: PlatformReportsContract.View) :
  (PlatformsPageViewState) -> Unit {

  override fun invoke(state: PlatformsPageViewState): Unit {
    view.stopLoading()
    view.addPlatform(state)
  }
}
