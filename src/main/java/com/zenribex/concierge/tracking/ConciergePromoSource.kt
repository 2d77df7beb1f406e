/*
 * Lists fixed analytics source strings for concierge entry points; unlike ConciergePosPromoSource
 * it carries no promo parameters, though several strings such as dashboard and pro-tab match.
 */
package com.zenribex.concierge.tracking

import com.zenribex.analytics.core.AnalyticsSourceType

enum class ConciergePromoSource(
    override val source: String
) : AnalyticsSourceType {

    DASHBOARD(
        source = "dashboard"
    ),

    ENTITY_DETAIL(
        source = "entity-detail"
    ),

    PRO_TAB(
        source = "pro-tab"
    ),

    /**
     * Reports "concierge", not a value derived from the constant's name.
     */
    CONCIERGE_CAMPAIGN(
        source = "concierge"
    ),

    CONCIERGE_LEADS_LIST(
        source = "concierge-leads-list"
    ),

    LEADS_LIST(
        source = "leads-list"
    ),

    ADVERTISE_LISTING(
        source = "advertise-listing"
    ),

    CONCIERGE_NEWSFEED(
        source = "concierge-newsfeed"
    ),

    GLS_REPORT(
        source = "gls-report"
    )
}
