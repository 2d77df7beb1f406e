/*
 * Sends a run-ad-now request for a listing and reads back that listing's summary through the
 * listing-ads service. Both methods follow the same chain: they build a request from the listing
 * ID, subscribe on the IO scheduler, pass through ZenribexApi.unwrapObjectSingle, and observe on
 * the Android main thread, so subscribers may update views directly.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingAd.api.services.RunAdNowRequest
import com.zenribex.ads.listingAd.api.services.SummaryRequest
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.report.HsListingAdSummaryResult
import com.zenribex.ads.listingads3.model.runadnow.HsListingAdRunNowResult
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RunAdNowUseCase @Inject constructor(val listingAdsService: ListingAdsService) {
    /**
     * A null promo is forwarded unchanged into RunAdNowRequest.
     */
    fun runAdNow(listingID: Long, promo: HsPromoParams? = null): Single<HsListingAdRunNowResult> {
        val request = RunAdNowRequest(listingID, promo)
        return listingAdsService.runAdNow(request)
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This method is independent of runAdNow; the two share no state, so callers decide their
     * order.
     */
    fun getSummary(listingID: Long): Single<HsListingAdSummaryResult> {
        val request = SummaryRequest(listingID)
        return listingAdsService.getSummary(request)
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
