/*
 * Sends analytics events without holding up the caller: each call to track launches a coroutine in
 * the injected application scope, which logs the request and passes it to the analytics service.
 */
package com.zenribex.common.api

import com.zenribex.analytics.AnalyticsService
import com.zenribex.analytics.TrackEventRequest
import com.zenribex.util.AppCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class AnalyticsRepoHelper @Inject constructor(
    private val analyticsService: AnalyticsService,
    @AppCoroutineScope private val appScope: CoroutineScope
) {
    fun track(trackEventRequest: TrackEventRequest) {
        // track returns once the coroutine is launched; any Exception from the service is only
        // logged and then dropped.
        appScope.launch {
            try {
                Timber.d("Mixpanel event fired: $trackEventRequest")
                analyticsService.trackEvent(trackEventRequest)
            } catch (e: Exception) {
                Timber.d("Error firing mixpanel event: $trackEventRequest")
            }
        }
    }
}
