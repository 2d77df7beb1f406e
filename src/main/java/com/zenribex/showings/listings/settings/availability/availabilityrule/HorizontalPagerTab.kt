package com.zenribex.showings.listings.settings.availability.availabilityrule

import androidx.compose.runtime.Composable

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

@ExperimentalPagerApi
@Composable
fun PagerScope.HorizontalPagerTab(
	index: Int,
	tabs: List<AvailabilityTab>,
	state: AvailabilityRuleViewModel.State,
	actionHandler: AvailabilityActionHandler
) {
	val page = tabs.first { it.position == index }

	// content is chosen by the pager's current page, not by the page index
	when (AvailabilityTab.values().first { it.position == currentPage }) {
		AvailabilityTab.Available -> AvailableTabContent(state, actionHandler)
		AvailabilityTab.Unavailable -> UnavailableTabContent(state, actionHandler)
		else -> {}
	}
}
