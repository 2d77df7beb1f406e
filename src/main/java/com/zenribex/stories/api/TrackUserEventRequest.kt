/*
 * Request body carrying the parameters of a story user event.
 */
package com.zenribex.stories.api

import com.zenribex.listingmedia.model.HsStoryTrackUserEventParams

data class TrackUserEventRequest(
        val userEventParams: HsStoryTrackUserEventParams
)
