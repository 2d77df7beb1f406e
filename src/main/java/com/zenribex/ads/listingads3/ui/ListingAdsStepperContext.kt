package com.zenribex.ads.listingads3.ui

import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdPlacement
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdsGetCampaignsResult
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import io.reactivex.Observable

/**
 * Supplies data shared across the Listing Ads Stepper flow. Every accessor defaults to an empty observable.
 *
 * The observables represent a source of data rather than a single value, so treat them as streams. If a single
 * item is needed, call firstElement() and handle the case where nothing is emitted.
 */
interface ListingAdsStepperContext {
    fun listingAdsConfig(): Observable<HsListingAdConfig> = Observable.empty()

    fun promoParams(): Observable<HsPromoParams> = Observable.empty()

    fun settingsConfig(): Observable<HsListingAdSettingsConfig> = Observable.empty()

    fun getCampaigns(): Observable<HsListingAdsGetCampaignsResult> = Observable.empty()
    fun placements(): Observable<List<HsListingAdPlacement>> = Observable.empty()
    fun pricePoints(): Observable<List<HsListingAdPricePoint>> = Observable.empty()
    fun pricePointConfig(): Observable<HsListingAdPricePointConfig> = Observable.empty()
}
