/*
 * Defines the view and presenter pair for the campaign settings step. The view supplies its inputs
 * as RxJava observables and carries out the rendering and navigation calls the presenter makes.
 * The presenter receives a view together with a promo-params stream in attachView and releases it
 * in detachView. The remaining presenter methods are user-action entry points that the view
 * forwards from clicks.
 */
package com.zenribex.ads.listingads3.ui.settings

import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoViewState
import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.ui.CampaignPropertyViewState
import com.zenribex.ads.listingads3.views.PlatformCampaignRowViewState
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable

interface CampaignSettingsContract {
    interface View {
        fun listingAdsConfig(): Observable<HsListingAdConfig>
        fun pricePointsConfig(): Observable<HsListingAdPricePointConfig>
        fun pricePoints(): Observable<List<HsListingAdPricePoint>>
        fun promoParams(): Observable<HsPromoParams>
        fun property(): Observable<HsPropertyAddressItem>
        fun settingsConfig(): Observable<HsListingAdSettingsConfig>
        fun showProperty(propertyViewState: CampaignPropertyViewState)
        fun openCampaignSettings(viewState: ConfirmYourInfoViewState)
        fun addCampaignRow(viewState: PlatformCampaignRowViewState)
        /**
         * promoParams is nullable here even though promoParams() is a non-null stream, so an
         * implementation has to handle the no-promo case.
         */
        fun budgetGuidancePressed(
            propertyAddressItem: HsPropertyAddressItem,
            promoParams: HsPromoParams?
        )
        fun openBottomSheet(platformType: HsListingAdPlatformTypeEnum)
    }

    interface Presenter {
        /**
         * The promo stream is passed separately from the view; the view in this document passes
         * its own promoParams() observable here.
         */
        fun attachView(view: View, promoParams: Observable<HsPromoParams>)
        fun detachView()
        fun openBudgetGuidance()
        fun openFirstPlatform()
        fun propertySettingsClicked()
    }
}
