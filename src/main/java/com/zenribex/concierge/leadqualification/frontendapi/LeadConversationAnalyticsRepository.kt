/*
 * Records a conversation-history-viewed analytics event for a lead. The method builds promo
 * parameters from the caller's source and the injected UTM medium, wraps them with the lead id in
 * EventData, and hands the request to the analytics helper.
 */
package com.zenribex.concierge.leadqualification.frontendapi

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.analytics.TrackEventRequest
import com.zenribex.common.api.AnalyticsRepoHelper
import com.zenribex.util.UtmMedium

import javax.inject.Inject

private const val SUBSCRIPTION_CONCIERGE_CONVERSATION_HISTORY_VIEWED = "SubscriptionConciergeConversationHistoryViewed"

/**
 * Repository for the leadqualification feature.
 */
class LeadConversationAnalyticsRepository @Inject constructor(
        private val repoHelper: AnalyticsRepoHelper,
        @UtmMedium private val utmMedium: String
) {

    fun trackConversationHistoryViewedEvent(leadId: Int, source: String) {

        // The medium is injected, so every event from this repository shares it; only the source
        // varies per call.
        val promo = HsPromoParameters(source = source, medium = utmMedium)
        // The entityType is left at its LEAD default.
        val eventData = EventData(promo = promo, entityId = leadId)
        val trackEventRequest = TrackEventRequest(SUBSCRIPTION_CONCIERGE_CONVERSATION_HISTORY_VIEWED, eventData)

        repoHelper.track(trackEventRequest)
    }
}
