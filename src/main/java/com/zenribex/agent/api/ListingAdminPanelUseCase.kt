/*
 * Wraps admin-panel event parameters in a tracking request and sends it through the injected
 * service.
 */
package com.zenribex.agent.api

import com.zenribex.agent.model.HsMyListingAdminPanelTrackUserEventParams
import com.zenribex.core.enqueue

import javax.inject.Inject

class ListingAdminPanelUseCase @Inject constructor(
    private val myListingAdminPanelService: MyListingAdminPanelService
) {
    /**
     * The call is only enqueued and nothing is returned, so callers get no result back.
     */
    fun trackEvent(userEventParams: HsMyListingAdminPanelTrackUserEventParams) {
        myListingAdminPanelService
            .trackUserEvent(MyListingAdminPanelService.TrackUserEventRequest(userEventParams))
            .enqueue()
    }
}
