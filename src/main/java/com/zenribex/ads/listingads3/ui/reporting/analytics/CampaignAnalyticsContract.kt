package com.zenribex.ads.listingads3.ui.reporting.analytics

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.views.SectionViewState
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable

/**
 * Presenter contract for the Ads analytics data state
 */
class CampaignAnalyticsContract {

    interface Presenter {
        fun attachView(view: View, propertyObservable: Observable<HsPropertyAddressItem>, platformType: HsListingAdPlatformTypeEnum)
        fun detachView()
    }

    interface View {

        /**
         * Display section header
         */
        fun showHeader()

        /**
         * Add new analytics section.
         *
         * @param viewState state with fully populated pie chart data values
         * along with a title to identify this section.
         */
        fun addAnalyticsRow(viewState: SectionViewState)
    }
}
