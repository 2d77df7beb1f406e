/*
 * Declares the view and presenter roles for the campaign insights section: the presenter takes a
 * property stream and a platform type, and calls back to the view to add rows, stop progress and
 * show the layout.
 */
package com.zenribex.ads.listingads3.ui.reporting.insights

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.views.PlatformCampaignInsightsRowState
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable

interface CampaignInsightsContract {
    interface View {
        fun addInsightRow(viewState: PlatformCampaignInsightsRowState)
        fun showLayout()
        fun stopProgress()
    }

    interface Presenter {
        fun attachView(
            view: View,
            propertyObservable: Observable<HsPropertyAddressItem>,
            platformTypeEnum: HsListingAdPlatformTypeEnum
        )

        fun detachView()
    }
}
