package com.zenribex.showings.listings.reporting.view

import com.google.accompanist.pager.PagerState

/**
 * Read the pager carousel's current page.
 */
internal class CurrentPageProvider(
    private val pagerState: PagerState
) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
