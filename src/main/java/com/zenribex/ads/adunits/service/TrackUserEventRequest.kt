/*
 * Body for trackUserEvent; createTrackingRequest fills the UTM fields from promo values, leaving
 * utmCampaign at its null default.
 */
package com.zenribex.ads.adunits.service

data class TrackUserEventRequest(
    val userEventType: AdUnitEvent = AdUnitEvent.None,
    val adUnitID: Int? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null,
    val utmCampaign: String? = null,
    val brokerageId: Int? = null
)
