/*
 * Lead-generation click events, each exposing a fixed snake_case name through AnalyticsEvent.
 */
package com.zenribex.analytics

import com.zenribex.analytics.core.AnalyticsEvent

enum class CommonAnalyticsEvent(override val eventName: String) : AnalyticsEvent {
    ProfileLeadGenPhoneClick(eventName = "profile_lead_gen_phone_click"),
    ListingLeadGenPhoneClick(eventName = "listing_lead_gen_phone_click")
}
