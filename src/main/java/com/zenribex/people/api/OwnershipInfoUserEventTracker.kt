/*
 * Sends user-tracking events through UserProfileUseCase. Each event is stamped with the source and
 * medium given at construction and with the current date, and both results and errors are ignored.
 */
package com.zenribex.people.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.user.api.event.UserProfileUseCase
import com.zenribex.user.api.model.HsContactMethodEnum
import com.zenribex.user.api.model.HsUserTrackUserEventTypeEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime

class OwnershipInfoUserEventTracker(
    private val userProfileUseCase: UserProfileUseCase,
    private val source: String,
    private val medium: String
) {
    /**
     * The date is formatted as MM/dd/yy in the US locale at call time, so each event carries the
     * day it was sent. The returned Disposable lets the caller cancel.
     */
    fun trackUserEvent(
        eventType: HsUserTrackUserEventTypeEnum,
        entityGuid: String,
        contactMethod: HsContactMethodEnum
    ): Disposable =
        userProfileUseCase.trackUserEvent(
            eventType,
            entityGuid,
            HsPromoParams(null, source, medium, null, null, SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate()), null),
            contactMethod)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })

    /**
     * Same as the method above, with the contact method set to Unknown.
     */
    fun trackUserEvent(eventType: HsUserTrackUserEventTypeEnum, entityGuid: String): Disposable =
        trackUserEvent(eventType, entityGuid, HsContactMethodEnum.Unknown)
}
