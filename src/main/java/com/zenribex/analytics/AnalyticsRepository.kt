/*
 * Sends analytics events to the backend through AnalyticsService in three styles: a
 * fire-and-forget call for user events, a suspending call wrapped by RepoHelper, and an RxJava
 * Completable. Both TrackEvent paths build the same request, with eventType copied from
 * data.eventName and the whole TrackEventData as the payload.
 */
package com.zenribex.analytics

import com.zenribex.core.api.IgnoreCallback
import com.zenribex.network.core.RepoHelper
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AnalyticsRepository @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val repoHelper: RepoHelper
) {

    /**
     * Sends a user event to the backend; the response is ignored.
     */
    @Suppress("LongParameterList")
    fun trackUserEvent(
        userEventType: Int,
        utmSource: String? = null,
        utmMedium: String? = null,
        utmTerm: String? = null,
        utmContent: String? = null,
        utmCampaign: String? = null
    ) {
        val response = analyticsService.trackUserEvent(
            TrackUserEventRequest(
                userEventType = userEventType,
                utmSource = utmSource,
                utmMedium = utmMedium,
                utmTerm = utmTerm,
                utmContent = utmContent,
                utmCampaign = utmCampaign
            )
        )
        // enqueue runs the call in the background and IgnoreCallback receives the result, so this
        // method returns before the request finishes.
        response.enqueue(IgnoreCallback())
    }

    suspend fun trackEvent(data: TrackEventData) {
        repoHelper.apiCall {
            analyticsService.trackEvent(
                TrackEventRequest(eventType = data.eventName, data = data)
            )
        }
    }

    /**
     * onErrorComplete turns any failure into normal completion, so subscribers never see an error,
     * and subscribeOn runs the request on the io scheduler.
     */
    fun trackEventRx(data: TrackEventData): Completable =
        analyticsService.trackEventRx(
            TrackEventRequest(eventType = data.eventName, data = data)
        )
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
}
