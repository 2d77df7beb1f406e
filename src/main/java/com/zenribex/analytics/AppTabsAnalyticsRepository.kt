/*
 * Builds a tab-view event whose Promo payload carries only the injected medium, and hands it to
 * AnalyticsRepoHelper.
 */
package com.zenribex.analytics

import com.zenribex.common.api.AnalyticsRepoHelper
import com.zenribex.util.UtmMedium
import javax.inject.Inject

class AppTabsAnalyticsRepository @Inject constructor(
    private val analyticsRepoHelper: AnalyticsRepoHelper,
    @UtmMedium private val medium: String
) {

    /**
     * Every other promo field stays null, and date defaults to the current day when the parameters
     * are created.
     */
    fun track(eventType: AppTabsAnalyticsEventType) = analyticsRepoHelper.track(
        TrackEventRequest(
            eventType = eventType.eventName,
            data = TrackEventData.Promo(
                eventName = eventType.eventName,
                promoParams = HsPromoParameters(
                    medium = medium
                )
            )
        )
    )
}
