/*
 * Defines how the campaign performance screen and its presenter talk: the presenter is attached
 * with a stream of properties and a platform, then feeds placement pages back to the view.
 */
package com.zenribex.ads.listingads3.ui.reporting.performance

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.views.PlatformCampaignPerformanceState
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable

interface CampaignPerformanceContract {

    interface View {
        /**
         * The presenter calls this for every page delivered and again when the stream ends or
         * fails.
         */
        fun stopLoading(platformType: HsListingAdPlatformTypeEnum)

        fun hideSpinnerContent()
        fun addPerformancePage(viewState: CampaignPerformanceState)
        fun addPerformanceRow(viewState: PlatformCampaignPerformanceState)
    }

    interface Presenter {
        fun attachView(view: View, propertyObservable: Observable<HsPropertyAddressItem>, platformType: HsListingAdPlatformTypeEnum)
        fun detachView()
    }
}
