/*
 * Contract between the campaign stepper screen and its presenter. The presenter gets the view and
 * optional promo params in attachView and lets go of them in detachView, so any work that reaches
 * the view has to happen between those two calls. The view supplies its data and promo params, and
 * it offers navigation to the order summary, the platform comparison and the how-it-works pages.
 * It also handles event logging, closing the stepper and showing errors.
 */
package com.zenribex.ads.listingads3.ui

import com.zenribex.ads.listingads3.model.HsFaqGroup
import com.zenribex.ads.listingads3.model.HsListingAdPromotion
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettings
import com.zenribex.ads.subscriptionAd.api.model.HsFaq
import com.zenribex.snap.api.model.HsPropertyAddressItem

import io.reactivex.Observable

interface CampaignPOSContract {
    interface View {
        val posData: CampaignPOSActivity.POSData
        val promoParams: HsPromoParams?
        fun openOrderSummary(
            property: HsPropertyAddressItem,
            pricePointIds: ArrayList<Int>,
            promotions: ArrayList<HsListingAdPromotion>
        )

        fun openPlatformComparison(
            title: String,
            imageUrl: String
        )

        fun openHowItWorks(
            howItWorksFaqs: ArrayList<HsFaq>,
            faqs: ArrayList<HsFaqGroup>
        )

        fun logEvent(contentId: String?)
        fun closeStepper()
        fun showError(message: String)
    }

    interface Presenter {
        fun attachView(
            view: View,
            promoParams: HsPromoParams?
        )

        fun detachView()
        fun complete()
        /**
         * The property comes back as an Observable, so callers subscribe to it instead of getting
         * it at once.
         */
        fun provideProperty(): Observable<HsPropertyAddressItem>
        fun updatePricePoints(pricePoints: List<HsListingAdPricePoint>)
        fun getSettings()
        fun previewPageHelpClicked()
        fun campaignSettingsHelpClicked()
        /**
         * Settings default to null, so callers can ask for an update without passing any.
         */
        fun updateWithSettings(settings: HsListingAdSettings? = null)
    }
}
