/*
 * Carries an integer event type plus optional UTM fields, each null unless given.
 */
package com.zenribex.analytics

data class TrackUserEventRequest(
    val userEventType: Int,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null,
    val utmCampaign: String? = null
)
