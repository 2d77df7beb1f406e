/*
 * Animates a pager to the page indexed by a tab's position.
 */
package com.zenribex.showings.listings

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.zenribex.core.attributes.Positioned

/**
 * Animates the [PagerState] to the provided tab
 */
@OptIn(ExperimentalPagerApi::class)
internal suspend fun <T : Enum<out T>> animateToTab(pagerState: PagerState, tab: T) {
    // Tab enums must implement Positioned, or this cast throws ClassCastException.
    val pagerPosition = (tab as Positioned).position
    pagerState.animateScrollToPage(pagerPosition)
}
