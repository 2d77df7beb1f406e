/*
 * Carries a single user event type value as a request payload.
 */
package com.zenribex.snap.virtualtours.api.model

data class TrackUserEventRequest(
    val userEventType: HsListingVirtualTourTrackUserEventTypeEnum
)
