/*
 * Fetches the legal terms on IO, unwraps the payload and exposes it as an Observable.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.core.api.model.HsLegalTerms
import com.zenribex.core.api.retrofit.ZenribexApi

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LegalTermsUseCase @Inject constructor(private val service: ListingAdsService) {
    /**
     * It emits once or errors. There is no main-thread hop, so UI callers must observe on it
     * themselves.
     */
    fun getLegalTerms(): Observable<HsLegalTerms> =
        service.GetLegalTerms()
            .subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .toObservable()
}
