/*
 * Reads price point presets and the price point configuration for a listing from the listing-ads
 * service. The two Rx methods build a request, subscribe on the IO scheduler, pass the reply
 * through ZenribexApi.unwrapObjectSingle, and leave the observing thread to the caller. The
 * suspend method calls a separate lowercase service method and returns its wrappedObject directly.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.ListPricePointPresetsRequest
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingAd.api.services.PricePointConfigRequest
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePreset
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PricePointsUseCase @Inject constructor(private val service: ListingAdsService) {

    fun getPresets(listingId: Long, platformType: HsListingAdPlatformTypeEnum? = null): Single<List<HsListingAdPricePreset>> {
        val request = ListPricePointPresetsRequest(listingId, platformType)
        return service.ListPricePointPresets(request)
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
    }

    fun getPricePointConfig(listingId: Long, platformType: HsListingAdPlatformTypeEnum? = null): Single<HsListingAdPricePointConfig> {
        val request = PricePointConfigRequest(listingId, platformType)
        return service.GetPricePointConfig(request)
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * Only the listing ID is passed, so the request uses whatever platform value
     * PricePointConfigRequest takes when none is given. Any failure of the service call propagates
     * to the calling coroutine as an exception.
     */
    suspend fun getPricePointConfigCoroutine(listingId: Long): HsListingAdPricePointConfig {
        val request = PricePointConfigRequest(listingId)
        return service.getPricePointConfig(request).wrappedObject
    }
}
