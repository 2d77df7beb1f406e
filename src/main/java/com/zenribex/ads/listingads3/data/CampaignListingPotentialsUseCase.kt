/*
 * Loads a page of property address items from the listing-ads service as a Single. The call runs
 * on IO, the payload is unwrapped, and the list is emitted on the Android main thread.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.GetListingPotentialsRequest
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.snap.api.model.HsPropertyAddressItem

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CampaignListingPotentialsUseCase @Inject constructor(val listingAdsService: ListingAdsService) {
    /**
     * Unlike the leads query, skip and take are non-null Ints here, so every caller must give
     * both.
     */
    fun getListingPotentials(skip: Int, take: Int): Single<List<HsPropertyAddressItem>> =
        listingAdsService.GetListingPotentials(GetListingPotentialsRequest(skip, take))
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
}
