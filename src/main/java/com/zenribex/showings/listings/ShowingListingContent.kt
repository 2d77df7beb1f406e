package com.zenribex.showings.listings

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.zenribex.core.view.ZenribexTabbedViewPager
import com.zenribex.showings.listings.reporting.view.ShowingReportContent

/**
 * Screen content: a tabbed pager (report, settings) when the fragment has an initial tab,
 * otherwise the showing report alone.
 */
@Composable
internal fun ShowingListingFragment.ShowingListingContent(
    scrollState: ScrollState,
    accessDetailsScrollToPosition: MutableState<Float>,
) {
    val initial = initialTab
    if (initial == null) {
        ShowingReportContent(reportViewModel)
        return
    }
    val pageContent = remember(scrollState) {
        ShowingTabPageContent(ShowingListingTab.values().toList(), this, scrollState, accessDetailsScrollToPosition)
    }
    ZenribexTabbedViewPager(initialTab = initial) { tab ->
        with(pageContent) { Content(tab.position) }
    }
}
