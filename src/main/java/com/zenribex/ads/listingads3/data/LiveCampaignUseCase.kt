/*
 * Fetches the campaign URLs for one listing from the listing-ads service as a Single. The request
 * is built from the listing ID, platform and optional placement. The call subscribes on the IO
 * scheduler, passes through ZenribexApi.unwrapObjectSingle, and delivers its result on the Android
 * main thread, so subscribers can update views directly.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.GetListCampaignUrlsRequest
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingAd.model.HsListingAdCampaignUrl
import com.zenribex.ads.listingads3.model.HsListingAdPlacementTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LiveCampaignUseCase @Inject constructor(val listingAdsService: ListingAdsService){
    fun getLiveCampaigns(
        listingID: Long,
        platformTypeEnum: HsListingAdPlatformTypeEnum,
        placementTypeEnum: HsListingAdPlacementTypeEnum?
    ): Single<List<HsListingAdCampaignUrl>> {
        // A null placement is passed straight into the request; this class adds no default for it.
        val request = GetListCampaignUrlsRequest(listingID, platformTypeEnum, placementTypeEnum)
        return listingAdsService.GetListCampaignUrls(request)
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
