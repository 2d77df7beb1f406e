/*
 * Requests an order summary for a listing, a list of price point IDs and optional promotion IDs
 * from the listing-ads service.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.GetOrderSummaryRequest
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingAd.model.HsListingAdOrderSummary
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OrderSummaryUseCase @Inject constructor(
    private val listingAdsService: ListingAdsService
) {

    fun getOrderSummary(listingID: Long, pricePointIDs: List<Int>, promotions: List<Int>? = null): Single<HsListingAdOrderSummary> {
        val request = GetOrderSummaryRequest(listingID, pricePointIDs, promotions)
        // Unlike the campaign and report use cases, no observeOn is applied here, so callers must
        // choose their own observing scheduler before touching views.
        return listingAdsService.GetOrderSummary(request)
           .subscribeOn(Schedulers.io())
           .compose(ZenribexApi.unwrapObjectSingle())
    }

}
