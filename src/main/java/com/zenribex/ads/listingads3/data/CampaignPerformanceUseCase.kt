/*
 * Fetches placement metrics for one listing as a Single. The network call runs on the IO
 * scheduler, ZenribexApi unwraps the payload, and the result is delivered on the Android main
 * thread.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.GetPlacementMetricsRequest
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaign.performance.HsListingAdsGetPlacementMetricsResult
import com.zenribex.core.api.retrofit.ZenribexApi

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CampaignPerformanceUseCase @Inject constructor(val listingAdsService: ListingAdsService) {

    /**
     * platformType defaults to null, so callers may omit it and the request is then built with a
     * null platform. The insights and segmented-metrics calls do not allow this, because their
     * platform argument is required.
     */
    fun getPerformance(listingID: Long, platformType: HsListingAdPlatformTypeEnum? = null): Single<HsListingAdsGetPlacementMetricsResult> {
        return listingAdsService.GetPlacementMetrics(GetPlacementMetricsRequest(listingID, platformType))
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
