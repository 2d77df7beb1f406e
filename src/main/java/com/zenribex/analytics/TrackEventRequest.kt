/*
 * Body for the TrackEvent POST: an event name and an untyped payload.
 */
package com.zenribex.analytics

data class TrackEventRequest(
    val eventType: String,
    val data: Any
)
