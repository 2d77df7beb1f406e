/*
 * Wraps the pager state as a no-argument function that reads the current page index fresh on each
 * call.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@ExperimentalPagerApi
class PagerCurrentPage(
    private val pagerState: PagerState,
) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
