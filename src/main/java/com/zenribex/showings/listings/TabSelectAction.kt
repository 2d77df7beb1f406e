/*
 * Click handler that launches a coroutine in the supplied scope to animate the pager to its tab.
 * Invoke returns at once and does not wait for the scroll.
 */
package com.zenribex.showings.listings

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal class TabSelectAction<T: Enum<out T>>(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val tab: T,
) : () -> Unit {
    override fun invoke() {
        scope.launch { animateToTab(pagerState, tab) }
    }
}
