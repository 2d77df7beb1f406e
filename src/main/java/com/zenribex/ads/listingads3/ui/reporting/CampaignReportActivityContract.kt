/*
 * Sets the contract between the report screen and its presenter. The view supplies the POS data
 * and promo params, and it receives either the run-ad-now result or an error message that closes
 * it. The presenter is attached with the promo params, then loads settings, runs the ad and
 * accepts settings updates.
 */
package com.zenribex.ads.listingads3.ui.reporting

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.runadnow.HsListingAdRunNowResult
import com.zenribex.ads.listingads3.model.settings.HsListingAdFacebookSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettings
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable

interface CampaignReportActivityContract {
    interface View {
        val posData: CampaignPOSActivity.POSData
        val promoParams: HsPromoParams?
        fun handleRunAdNowResult(result: HsListingAdRunNowResult)
        fun showErrorMessageAndCloseActivity(errorText: String)
    }

    interface Presenter {
        fun getSettings()
        fun attachView(
            view: View,
            promoParams: HsPromoParams?
        )

        fun detachView()
        fun runAdNow(promoParams: HsPromoParams?)
        fun provideProperty(): Observable<HsPropertyAddressItem>
        /**
         * Both arguments default to null, so a caller can pass only one kind of settings.
         */
        fun updateWithSettings(
            settings: HsListingAdSettings? = null,
            facebookSettings: HsListingAdFacebookSettings? = null
        )
    }
}
