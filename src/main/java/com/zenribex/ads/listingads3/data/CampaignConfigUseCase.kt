/*
 * Gives access to a campaign config in three ways: a suspend call by listing, an Rx call by
 * listing, and an Rx call by URL. The Rx methods subscribe on the io scheduler, unwrap the server
 * response, and observe on the Android main thread, so subscribers may update views directly.
 * getPromoParams makes no service call; it only chains the given medium, source and campaign into
 * promoBuilder.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.listingAd.api.services.GetCampaignRequest
import com.zenribex.ads.listingAd.api.services.GetConfigByUrlRequest
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.ordersummary.promoBuilder
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CampaignConfigUseCase @Inject constructor(
    val listingAdsService: ListingAdsService
) {

    /**
     * Coroutine counterpart of getConfigRx; the null it may return comes from mapToValue on the
     * response's result, not from a thrown error here.
     */
    suspend fun getConfig(
        listingId: Long? = null,
    ): HsListingAdConfig? {
        return listingAdsService.getCampaignConfig(
            GetCampaignRequest(
                listingId = listingId
            )
        ).result.mapToValue { it }
    }

    /**
     * A null listingId, the default, is put into GetCampaignRequest unchanged, for callers that
     * have no listing.
     */
    fun getConfigRx(
        listingId: Long? = null,
    ): Single<HsListingAdConfig> {
        return listingAdsService.GetCampaignConfig(
            GetCampaignRequest(
                listingId = listingId
            )
        ).subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same pipeline as getConfigRx, but the config is looked up by url instead of by listing id.
     */
    fun getConfigByUrl(
        url: String
    ): Single<HsListingAdConfig> {
        return listingAdsService.GetConfigByUrl(
            GetConfigByUrlRequest(
                url = url,
            )
        ).subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // The promo (UTM) parameters of an upsell opened from [source] for [campaign], dated today
    suspend fun getPromoParams(
        utmMedium: String,
        source: HsProPlusSourceType,
        campaign: HsProPlusCampaignType
    ): HsPromoParams? = promoBuilder().medium(utmMedium).sourceType(source).campaignType(campaign).build()
}
