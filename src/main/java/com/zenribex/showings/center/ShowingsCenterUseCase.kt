/*
 * Turns the tab being viewed into its matching page-viewed analytics event, carries the promo
 * parameters with it, and hands it to the analytics repository. The function suspends, so callers
 * need a coroutine.
 */
package com.zenribex.showings.center

import com.zenribex.analytics.AnalyticsRepository
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.analytics.TrackEventData
import javax.inject.Inject

class ShowingsCenterUseCase @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    suspend fun trackTabView(
        tab: ShowingsCenterPosition,
        promoParams: HsPromoParameters
    ) {
        // The exhaustive when over the enum means a new entry will not compile until it is given
        // an event.
        val event: TrackEventData = when (tab) {
            ShowingsCenterPosition.MyCalendar -> TrackEventData.CalendarPageViewed(promoParams = promoParams)
            ShowingsCenterPosition.MyListings -> TrackEventData.ShowingsMyListingsPageViewed(promoParams = promoParams)
            ShowingsCenterPosition.MyItineraries -> TrackEventData.MyItinerariesPageViewed(promoParams = promoParams)
        }

        analyticsRepository.trackEvent(event)
    }
}
