/*
 * Submits a listing-ad budget update and exposes the unwrapped result as an RxJava Single.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingAd.api.services.UpdateBudgetRequest
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdUpdateBudgetResult
import com.zenribex.core.api.retrofit.ZenribexApi

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class UpdateBudgetUseCase @Inject constructor(private val listingAdsService: ListingAdsService) {

    /**
     * The call is subscribed on the io scheduler, then ZenribexApi.unwrapObjectSingle() turns the
     * service response into an HsListingAdUpdateBudgetResult for the caller.
     */
    fun updateBudget(request: UpdateBudgetRequest): Single<HsListingAdUpdateBudgetResult> = listingAdsService.UpdateBudget(request)
        .subscribeOn(Schedulers.io())
        .compose(ZenribexApi.unwrapObjectSingle())
}
