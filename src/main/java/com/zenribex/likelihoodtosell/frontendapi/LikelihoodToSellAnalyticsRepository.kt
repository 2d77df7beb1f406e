/*
 * Sends Likelihood to Sell analytics events. Each public method picks one event-name constant and
 * hands the caller's data to a shared private builder. That builder copies the Pro Plus,
 * visibility, listing-agent and entity fields into a LikelihoodToSellEvent, adds promo parameters
 * from the injected UTM medium, and passes the wrapped TrackEventRequest to the analytics helper.
 */
package com.zenribex.likelihoodtosell.frontendapi

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.analytics.TrackEventRequest
import com.zenribex.common.api.AnalyticsRepoHelper
import com.zenribex.likelihoodtosell.frontendapi.models.LikelihoodToSellEventData
import com.zenribex.util.UtmMedium

import javax.inject.Inject

class LikelihoodToSellAnalyticsRepository @Inject constructor(
    @UtmMedium private val utmMedium: String,
    private val analyticsRepoHelper: AnalyticsRepoHelper
) {

    fun preLoadedStateViewed(eventData: LikelihoodToSellEventData) {
        track(PRE_LOADED_STATE_VIEWED, eventData)
    }

    fun postLoadedStateViewed(eventData: LikelihoodToSellEventData) {
        track(POST_LOADED_STATE_VIEWED, eventData)
    }

    fun sliderInteraction(eventData: LikelihoodToSellEventData) {
        track(SLIDER_INTERACTION, eventData)
    }

    fun privacySettingConfirmed(eventData: LikelihoodToSellEventData) {
        track(PRIVACY_SETTING_CONFIRMED, eventData)
    }

    /**
     * Every event carries the same payload shape and only the event type string differs, so a new
     * event needs only a new constant and a one-line wrapper.
     */
    private fun track(eventType: String, data: LikelihoodToSellEventData) {
        analyticsRepoHelper.track(
            TrackEventRequest(
                eventType = eventType,
                data = LikelihoodToSellEvent(
                    hasProPlus = data.hasProPlus,
                    isVisible = data.isVisible,
                    isListingAgent = data.isListingAgent,
                    useCaseEntityType = data.entityType,
                    useCaseEntityId = data.entityId,
                    promoParameters = HsPromoParameters(medium = utmMedium)
                )
            )
        )
    }
}
