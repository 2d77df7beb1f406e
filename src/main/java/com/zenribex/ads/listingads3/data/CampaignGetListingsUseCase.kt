/*
 * Loads one page of listing ads from ListingAdsService, optionally filtered by state. The request
 * subscribes on the io scheduler and unwraps the response. Results are observed on the main
 * thread, so subscribers can bind the list to views directly.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.GetListRequest
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.HsListingAd
import com.zenribex.ads.listingads3.model.HsListingAdStateEnum
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CampaignGetListingsUseCase @Inject constructor(
    val listingAdsService: ListingAdsService
) {

    /**
     * skip and take select the page, for example skip = 20 and take = 10 asks for the third page
     * of ten. A null filter is sent as-is, with no state filter applied here.
     */
    fun getListings(
        filter: HsListingAdStateEnum? = null,
        skip: Int,
        take: Int,
    ): Single<List<HsListingAd>> {
        return listingAdsService.GetList(
            GetListRequest(
                stateFilter = filter,
                skip = skip,
                take = take,
            )
        ).subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
