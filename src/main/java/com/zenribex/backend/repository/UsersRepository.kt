/*
 * Reports one user event, with optional promo parameters, to the users service.
 */
package com.zenribex.backend.repository

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.user.api.UsersService
import com.zenribex.user.api.UsersTrackUserEvent
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum

import javax.inject.Inject

import timber.log.Timber

class UsersRepository @Inject constructor(private val usersService: UsersService) {


    suspend fun trackUserEvent(
        userEventType: HsUserTrackUserEventTypeEnum,
        promoParams: HsPromoParams?
    ) {
        // Any exception from the service call is logged and dropped, so callers resume normally
        // and cannot tell whether the event reached the service.
        try {
            usersService.trackUserEvent(
                UsersTrackUserEvent(
                    userEventType = userEventType,
                    promoParams = promoParams
                )
            )
        } catch (e: Exception) {
            Timber.e("Failed to send Users trackUserEvent $userEventType $promoParams $promoParams")
        }
    }
}
