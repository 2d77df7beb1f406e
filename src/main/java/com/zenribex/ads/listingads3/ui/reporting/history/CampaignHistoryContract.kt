/*
 * Declares the two sides of the campaign history screen: the view the presenter drives, and the
 * presenter a view attaches to with a property stream and a platform type.
 */
package com.zenribex.ads.listingads3.ui.reporting.history

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.views.PlatformCampaignHistoryRowViewState
import com.zenribex.snap.api.model.HsPropertyAddressItem

import io.reactivex.Observable

class CampaignHistoryContract {

    interface View {
        fun addHistoryRow(viewState: PlatformCampaignHistoryRowViewState)
        fun showLayout()
        fun stopLoading()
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
