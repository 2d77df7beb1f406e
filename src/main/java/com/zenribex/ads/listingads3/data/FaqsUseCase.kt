/*
 * Fetches FAQ groups as an Observable. The service Single runs on IO and is converted to an
 * Observable before being unwrapped.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.core.api.retrofit.ZenribexApi

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FaqsUseCase @Inject constructor(private val listingAdsService: ListingAdsService) {
    fun getFaqs(): Observable<List<HsFaqGroup>> =
        listingAdsService.GetFaqs()
            .subscribeOn(Schedulers.io())
            .toObservable()
            .compose(ZenribexApi.unwrapObjectObservable())
}
