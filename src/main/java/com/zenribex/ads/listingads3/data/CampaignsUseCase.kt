/*
 * Loads campaigns for a listing, either alone or together with that listing's campaign config.
 * getCampaigns follows the IO-then-main-thread pattern and takes an optional platform filter.
 * getCampaignAndConfig zips two unwrapped service calls into one Pair and sets no schedulers of
 * its own.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.GetCampaignRequest
import com.zenribex.ads.listingAd.api.services.GetCampaignsRequest
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdsGetCampaignsResult
import com.zenribex.core.api.retrofit.ZenribexApi

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CampaignsUseCase @Inject constructor(
        val listingAdsService: ListingAdsService) {

    /**
     * platformTypeEnum defaults to null, so leaving it out builds the request with a null
     * platform.
     */
    fun getCampaigns(listingID: Long, platformTypeEnum: HsListingAdPlatformTypeEnum? = null ): Single<HsListingAdsGetCampaignsResult> {
        return listingAdsService.GetCampaigns(GetCampaignsRequest(listingID, platformTypeEnum))
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The Pair is emitted only when both calls succeed; if either one errors, zip fails the whole
     * Single and drops the other result. No scheduler is set here, so the caller chooses where
     * subscription and emission happen.
     */
    fun getCampaignAndConfig(listingID: Long): Single<Pair<HsListingAdsGetCampaignsResult, HsListingAdConfig>> {
        // GetCampaignsRequest is built here from the listing ID alone, with no platform argument.
        return Singles.zip(
                listingAdsService.GetCampaigns(GetCampaignsRequest(listingID)).compose(ZenribexApi.unwrapObjectSingle()),
                listingAdsService.GetCampaignConfig(GetCampaignRequest(listingID)).compose(ZenribexApi.unwrapObjectSingle())
        )
    }
}
