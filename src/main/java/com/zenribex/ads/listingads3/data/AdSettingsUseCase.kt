/*
 * Wraps two ListingAdsService settings calls as RxJava Singles for one listing. Each method builds
 * a request object from its arguments and subscribes on the io scheduler. It then unwraps the
 * response through ZenribexApi.unwrapObjectSingle. Unlike the campaign use cases, neither method
 * adds observeOn, so callers must move to the main thread themselves before touching views.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.GetSettingsConfigRequest
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingAd.api.services.UpdateSettingsRequest
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.settings.HsListingAdFacebookSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdGoogleSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.model.settings.HsListingAdUpdateSettingsResult
import com.zenribex.ads.listingads3.model.settings.HsListingAdWazeSettings
import com.zenribex.core.api.retrofit.ZenribexApi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AdSettingsUseCase @Inject constructor(
    private val listingAdsService: ListingAdsService
) {

    /**
     * Every settings argument defaults to null, so a caller can pass only the platform settings it
     * is changing. Nulls are put into UpdateSettingsRequest unchanged, for example only
     * googleSettings set leaves facebookSettings, wazeSettings and settings null. How the server
     * treats those nulls is not decided here.
     */
    fun updateAdSettings(
        listingId: Long,
        settings: HsListingAdSettings? = null,
        facebookSettings: HsListingAdFacebookSettings? = null,
        googleSettings: HsListingAdGoogleSettings? = null,
        wazeSettings: HsListingAdWazeSettings? = null
    ): Single<HsListingAdUpdateSettingsResult> {
        return listingAdsService.UpdateSettings(
            UpdateSettingsRequest(
                listingID = listingId,
                settings = settings,
                facebookSettings = facebookSettings,
                googleSettings = googleSettings,
                wazeSettings = wazeSettings
            )
        ).subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * A null platformType is sent as-is in the request; no default platform is filled in here.
     */
    fun getAdSettingsConfig(
        listingId: Long,
        platformType: HsListingAdPlatformTypeEnum? = null,
    ): Single<HsListingAdSettingsConfig> {
        return listingAdsService.GetSettingsConfig(
            GetSettingsConfigRequest(
                listingID = listingId,
                platformType = platformType
            )
        ).subscribeOn(Schedulers.io())
            .compose(ZenribexApi.unwrapObjectSingle())
    }
}
