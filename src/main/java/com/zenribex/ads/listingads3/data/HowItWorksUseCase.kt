/*
 * Loads the how-it-works FAQ list and the FAQ groups together, zipping both unwrapped responses
 * into one Pair with the how-it-works list first.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.ads.subscriptionAd.api.model.HsFaq
import com.zenribex.core.api.retrofit.ZenribexApi

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class HowItWorksUseCase @Inject constructor(private val listingAdsService: ListingAdsService) {
    /**
     * subscribeOn after zip subscribes to both calls on IO. If either call fails, no Pair is
     * emitted, and results arrive off the main thread.
     */
    fun getFaqs(): Single<Pair<List<HsFaq>, List<HsFaqGroup>>> =
        Singles.zip(
            listingAdsService.GetHowItWorksFAQ().compose(ZenribexApi.unwrapObjectSingle()),
            listingAdsService.GetFaqs().compose(ZenribexApi.unwrapObjectSingle())
        ).subscribeOn(Schedulers.io())
}
