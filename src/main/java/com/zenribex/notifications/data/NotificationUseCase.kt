/*
 * Adapts NotificationService for callers. List and save run on the io scheduler, unwrap the
 * GenericWrapper through ZenribexApi.unwrapObjectSingle and deliver on the Android main thread.
 * Fetching one item is a suspend call routed through RepoHelper, and event tracking is fired
 * without returning anything.
 */
package com.zenribex.notifications.data

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.core.enqueue
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.network.core.RepoHelper
import com.zenribex.notifications.api.NotificationService
import com.zenribex.notifications.model.HsNotificationPreferenceItem
import com.zenribex.notifications.model.HsNotificationPreferenceListResult
import com.zenribex.notifications.model.HsNotificationPreferenceSaveResult
import com.zenribex.notifications.model.HsNotificationPreferenceTrackEventTypeEnum
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NotificationUseCase @Inject constructor(val notificationService: NotificationService, val repoHelper: RepoHelper) {

    /**
     * The response goes through RepoHelper.responseApiCall, then mapToValue takes the item field
     * of the result, so the caller gets a nullable item.
     */
    suspend fun getNotification(id: Int): HsNotificationPreferenceItem? {
        return repoHelper.responseApiCall {
            notificationService.getNotification(NotificationService.GetNotificationRequest(id))
        }.mapToValue { it.item }
    }

    fun getNotificationList(): Single<HsNotificationPreferenceListResult> {
        return notificationService.GetNotificationList(NotificationService.GetNotificationRequest())
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveNotification(items: List<HsNotificationPreferenceItem>): Single<HsNotificationPreferenceSaveResult> {
        return notificationService.SaveNotification(NotificationService.SaveNotificationRequest(items))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The Call is started through the project's enqueue extension, and the method returns nothing,
     * so the caller never sees the outcome or any failure.
     */
    fun trackUserEvent(eventTypeEnum: HsNotificationPreferenceTrackEventTypeEnum, promo: HsPromoParams?) {
        notificationService.TrackEvent(NotificationService.TrackEventRequest(eventTypeEnum, promo)).enqueue()
    }
}
