/*
 * Loads ad placements for a ListPlacementsRequest built by the caller, subscribing on the IO
 * scheduler and passing the reply through ZenribexApi.unwrapObjectSingle.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.ListPlacementsRequest
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.HsListingAdPlacement
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PlacementsUseCase @Inject constructor(val listingAdsService: ListingAdsService) {
    fun getPlacements(request: ListPlacementsRequest): Observable<List<HsListingAdPlacement>> {
        // The Single is turned into an Observable that emits the list once and then completes; no
        // main-thread observeOn is applied.
        return listingAdsService.ListPlacements(request)
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .toObservable()
    }
}
