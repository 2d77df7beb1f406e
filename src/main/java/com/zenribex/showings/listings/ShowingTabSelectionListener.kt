/*
 * Sends analytics actions to the fragment's view models when a listing tab is selected, choosing
 * the action by the tab just selected and the tab the fragment first opened on. Tabs other than
 * Report and Settings send nothing.
 */
package com.zenribex.showings.listings

import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.listings.reporting.ShowingReportViewModel
import com.zenribex.showings.listings.settings.ShowingsSettings
import timber.log.Timber

internal class ShowingTabSelectionListener(private val fragment: ShowingListingFragment) : (ShowingListingTab) -> Unit {
    override fun invoke(selectedTab: ShowingListingTab) {
        when (selectedTab) {
            ShowingListingTab.Report -> {
                Timber.d("Report Tab Track")
                // SelectTab is sent on every Report selection, whatever the initial tab.
                fragment.reportViewModel.performAction(ShowingReportViewModel.Action.SelectTab)

                // A Report screen view is credited to settings as its source only when the
                // fragment opened on Settings. From any other initial tab, only SelectTab is sent.
                if (fragment.initialTab == ShowingListingTab.Settings) {
                    fragment.reportViewModel.performAction(
                        ShowingReportViewModel.Action.TrackScreenView(source = ShowingsSourceType.ShowingSettings)
                    )
                }
            }

            ShowingListingTab.Settings -> {
                Timber.d("Settings Tab Track")
                // A Settings event is sent only when the fragment opened on Report, and it is
                // attributed to the report.
                if (fragment.initialTab == ShowingListingTab.Report) {
                    fragment.settingsViewModel.performAction(ShowingsSettings.Action.TrackEvent(promoSource = ShowingsSourceType.ShowingsReport))
                }
            }
            else -> {
                // do nothing
            }
        }
    }
}
