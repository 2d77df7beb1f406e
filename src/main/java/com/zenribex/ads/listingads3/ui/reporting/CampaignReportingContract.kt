/*
 * Defines the presenter and view pair for the campaign reporting screen. The presenter is handed a
 * view and a stream of property items in attachView, releases it in detachView, and takes the
 * settings and reorder clicks in between. The view supplies its data as Observables (property,
 * campaigns, settings config, listing ad config). It takes display commands back, such as campaign
 * rows, loading, reorder and the run ad now section.
 */
package com.zenribex.ads.listingads3.ui.reporting

import com.zenribex.ads.listingAd.ui.confirmyourinfo.ConfirmYourInfoViewState
import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPromotion
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdsGetCampaignsResult
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.ui.CampaignPropertyViewState
import com.zenribex.ads.listingads3.views.PlatformCampaignReportRowViewState
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable

interface CampaignReportingContract {

    interface Presenter {

        /**
         * The property stream comes in as its own argument, even though View also exposes
         * property().
         */
        fun attachView(
            view: View,
            propertyObservable: Observable<HsPropertyAddressItem>
        )

        fun detachView()

        fun propertySettingsClicked()

        fun reorderClicked()
    }

    interface View {

        fun resetRunAdNowSection()

        fun property(): Observable<HsPropertyAddressItem>

        fun showProperty(propertyViewState: CampaignPropertyViewState)

        fun getCampaigns(): Observable<HsListingAdsGetCampaignsResult>

        fun addCampaignRow(viewState: PlatformCampaignReportRowViewState)

        fun openCampaignSettings(viewState: ConfirmYourInfoViewState)

        fun settingsConfig(): Observable<HsListingAdSettingsConfig>

        /**
         * Opens the order summary for one listing; platformTypeEnum is the only nullable argument.
         */
        fun openSummaryForAd(
            listing: HsPropertyAddressItem,
            pricePointIds: ArrayList<Int>,
            promotions: ArrayList<HsListingAdPromotion>,
            platformTypeEnum: HsListingAdPlatformTypeEnum?,
            promoParams: HsPromoParams
        )

        /**
         * Paired with resetRunAdNowSection, which clears what this sets up.
         */
        fun setupRunAdNowSection()

        fun showUpdatePaymentLayout()

        /**
         * Answered at once as a Boolean, unlike the data getters, which return Observables.
         */
        fun isTablet(): Boolean

        fun hideLoading()

        /**
         * Paired with hideReorder to toggle the reorder control.
         */
        fun showReorder()

        fun hideReorder()

        fun listingAdsConfig(): Observable<HsListingAdConfig>
    }
}
