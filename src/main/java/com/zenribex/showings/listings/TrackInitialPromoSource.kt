/*
 * Records the opening analytics event for whichever tab the fragment started on, passing the
 * fragment's initial promo source.
 */
package com.zenribex.showings.listings

import com.zenribex.showings.listings.reporting.ShowingReportViewModel
import com.zenribex.showings.listings.settings.ShowingsSettings

internal fun ShowingListingFragment.trackInitialPromoSource() {
    if (initialTab == ShowingListingTab.Settings) {
        settingsViewModel.performAction(ShowingsSettings.Action.TrackEvent(initialPromoSource))
    } else { // Report tab
        reportViewModel.performAction(ShowingReportViewModel.Action.TrackScreenView(initialPromoSource))
    }
}
