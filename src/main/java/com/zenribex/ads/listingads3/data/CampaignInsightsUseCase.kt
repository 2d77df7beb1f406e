/*
 * Fetches insights for one listing on one ad platform as an RxJava Single through the injected
 * listing-ads service. The request runs on the IO scheduler, ZenribexApi.unwrapObjectSingle
 * unwraps the payload, and the result is emitted on the Android main thread.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.GetInsightsResult
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaign.insights.HsListingAdsGetInsightsResult
import com.zenribex.core.api.retrofit.ZenribexApi

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CampaignInsightsUseCase @Inject constructor(
        val listingAdsService: ListingAdsService
) {
    fun getInsights(listingID: Long, platformType: HsListingAdPlatformTypeEnum): Single<HsListingAdsGetInsightsResult> {
        // The unwrap runs on the IO thread that emits the response, and observeOn moves only the
        // delivery to the main thread, so subscribers can touch views.
        return listingAdsService.GetInsights(GetInsightsResult(listingID, platformType))
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
