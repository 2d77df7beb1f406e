/*
 * Sends property user-tracking events to PropertiesService as fire-and-forget calls:
 * trackUserEvent packs its arguments into one request and, on any Exception, only logs the event
 * type and promo data, so callers never see a failure.
 */
package com.zenribex.backend.repository

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.explore.api.PropertiesService
import com.zenribex.explore.api.PropertyTrackUserEventRequest
import com.zenribex.snap.model.HsPropertyTrackUserEventTypeEnum
import com.zenribex.user.UserManager
import javax.inject.Inject
import timber.log.Timber

class PropertiesRepository @Inject constructor(
    private val propertiesService: PropertiesService
) {
    suspend fun trackUserEvent(
        eventType: HsPropertyTrackUserEventTypeEnum,
        entityId: Long,
        entityType: UserManager.EntityTypeEnum?,
        promoData: HsPromoParams?
    ) {
        try {
            // The constructor takes entityType before entityId, which is the reverse of this
            // method's parameter order.
            val request = PropertyTrackUserEventRequest(
                eventType,
                entityType,
                entityId,
                promoData
            )
            propertiesService.trackUserEvent(request)
        } catch (e: Exception) {
            //Error logging tracking event
            Timber.e("Failed to send Properties trackUserEvent $eventType $promoData")
        }
    }
}
