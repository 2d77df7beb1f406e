/*
 * Builds a click callback that launches a coroutine to animate the pager to the page at the enum
 * value's position.
 */
package com.zenribex.showings.listings.reporting.view

import com.google.accompanist.pager.PagerState
import com.zenribex.core.attributes.Positioned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabScrollAction(
	private val coroutineScope: CoroutineScope,
	private val pagerState: PagerState,
	private val enumValue: Enum<*>
) : () -> Unit {
	override fun invoke() {
		coroutineScope.launch {
			// The cast runs inside the launched coroutine, so an enum value that does not
			// implement Positioned fails there and not when the callback is invoked.
			pagerState.animateScrollToPage((enumValue as Positioned).position)
		}
	}
}
