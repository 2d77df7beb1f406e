/*
 * Analytics events for the concierge point of sale, each with its event name.
 */
package com.zenribex.concierge.pos

import com.zenribex.analytics.core.AnalyticsEvent

enum class ConciergeAnalyticsEvent(override val eventName: String) : AnalyticsEvent {

	POS_VIEWED("concierge_pos_viewed"),
	ORDER_SUCCESS("concierge_order_success")

}
