/*
 * Fetches segmented metrics for one listing and platform as a Single. The request runs on IO, the
 * response is unwrapped by ZenribexApi.unwrapObjectSingle, and the result is observed on the
 * Android main thread.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.GetSegmentedMetrics
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaign.analytics.HSListingAdsGetSegmentedMetricsResult
import com.zenribex.core.api.retrofit.ZenribexApi

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CampaignSegmentedMetricsUseCase @Inject constructor(
        val listingAdsService: ListingAdsService
) {

    /**
     * The platform argument is required here. The chain is returned without subscribing, so the
     * caller owns the subscription and should dispose it when it no longer needs the result.
     */
    fun getSegmentedMetrics(listingID: Long, platformTypeEnum: HsListingAdPlatformTypeEnum): Single<HSListingAdsGetSegmentedMetricsResult> {
        return listingAdsService.GetSegmentedMetrics(GetSegmentedMetrics(listingID, platformTypeEnum))
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
