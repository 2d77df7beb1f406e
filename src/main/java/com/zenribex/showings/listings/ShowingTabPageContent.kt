/*
 * Draws the body of one pager page by finding the tab whose position equals the page index. Report
 * shows ShowingReportContent, Settings shows ShowingsSettingScreen built from the fragment's view
 * models, and any other tab draws nothing. Settings also gets the shared scroll state and a
 * listener that writes into accessDetailsScrollToPosition.
 */
package com.zenribex.showings.listings

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.google.accompanist.pager.PagerScope
import com.zenribex.showings.listings.reporting.view.ShowingReportContent
import com.zenribex.showings.listings.settings.ShowingsSettingScreen

class ShowingTabPageContent(
    private val enumValues: List<ShowingListingTab>,
    private val fragment: ShowingListingFragment,
    private val scrollState: ScrollState,
    private val accessDetailsScrollToPosition: MutableState<Float>,
) {
    @Composable
    fun PagerScope.Content(
        index: Int,
    ) {
        // first throws NoSuchElementException when no tab has this position, so every page index
        // the pager shows must match a tab.
        when (enumValues.first { it.position == index }) {
            ShowingListingTab.Report -> ShowingReportContent(fragment.reportViewModel)

            ShowingListingTab.Settings -> {
                // Keyed on the MutableState, so the same listener survives recomposition and is
                // rebuilt only when a different state holder is passed in.
                val scrollToPositionListener = remember(accessDetailsScrollToPosition) {
                    AccessDetailsScrollListener(accessDetailsScrollToPosition)
                }
                ShowingsSettingScreen(
                    viewModel = fragment.settingsViewModel,
                    scrollState = scrollState,
                    updateAccessDetailsScrollPosition = scrollToPositionListener,
                    showingsSettingsSectionViewModel = fragment.showingsSettingsSectionViewModel,
                    contactsSectionViewModel = fragment.contactSectionViewModel,
                    mainAvailabilitySectionViewModel = fragment.mainAvailabilitySectionViewModel,
                    instructionsSectionViewModel = fragment.instructionsSectionViewModel,
                    acceptShowingsRequestsSectionViewModel = fragment.acceptShowingsRequestsViewModel,
                    accessSummarySectionViewModel = fragment.accessSummarySectionViewModel,
                )
            }

            else -> Unit
        }
    }
}
