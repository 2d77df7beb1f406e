/*
 * Fetches summary report metrics for one listing. The service call runs on the IO scheduler,
 * passes through ZenribexApi.unwrapObjectSingle, and delivers its result on the Android main
 * thread.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.GetSummaryMetrics
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.report.HsListingAdsGetSummaryMetricsResult
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReportSummaryUseCase @Inject constructor(
    val listingAdsService: ListingAdsService
) {

    fun getSummaryMetrics(listingId: Long) : Single<HsListingAdsGetSummaryMetricsResult> {
        // GetSummaryMetrics here is the request object, not a call, and it carries only the
        // listing ID.
        val request = GetSummaryMetrics(listingId)

        return listingAdsService.GetSummaryMetrics(request)
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
