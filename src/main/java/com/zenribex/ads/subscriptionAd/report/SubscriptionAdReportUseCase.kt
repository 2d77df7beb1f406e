/*
 * Wraps SubscriptionAdsService for the report screen. Each method builds the request from the ad
 * ID, calls the service, and composes ZenribexApi.unwrapObjectSingle to turn
 * Single<GenericWrapper<T>> into Single<T>.
 */
package com.zenribex.ads.subscriptionAd.report

import com.zenribex.ads.subscriptionAd.api.model.HsAdReport
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAd
import com.zenribex.ads.subscriptionAd.api.model.request.GetReportRequest
import com.zenribex.ads.subscriptionAd.api.model.request.GetSubscriptionAdRequest
import com.zenribex.ads.subscriptionAd.api.services.SubscriptionAdsService
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import javax.inject.Inject

class SubscriptionAdReportUseCase @Inject constructor(
    private val subscriptionAdsService: SubscriptionAdsService
) {

    /**
     * Fetches the report for an existing ad ID. The request is lazy, so no network call happens
     * until the returned Single is subscribed.
     */
    fun getReport(subscriptionAdID: Int): Single<HsAdReport> {
        val getReportRequest = GetReportRequest(subscriptionAdID)
        return subscriptionAdsService
            .getReport(getReportRequest)
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * Used when only an ID is known and the full ad must be loaded.
     */
    fun getSubscriptionAd(subscriptionAdID: Int): Single<HsSubscriptionAd> {
        val getSubscriptionAdRequest = GetSubscriptionAdRequest(subscriptionAdID)
        return subscriptionAdsService
            .getSubscriptionAd(getSubscriptionAdRequest)
            .compose(ZenribexApi.unwrapObjectSingle())
    }
}
