/*
 * Defines how the live-campaign reporting presenter and view talk. The presenter is attached with
 * a stream of property addresses, a platform and an optional placement filter. It then pushes
 * campaign rows and layout visibility to the view until it is detached.
 */
package com.zenribex.ads.listingads3.ui.reporting.livecampaign

import com.zenribex.ads.listingads3.model.HsListingAdPlacementTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.views.PlatformLiveCampaignRowState
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable

interface LiveCampaignContract {

    interface View {
        fun addLiveCampaignRow(rowState: PlatformLiveCampaignRowState)
        fun showLayout()
    }

    interface Presenter {
        fun attachView(view: View, propertyObservable: Observable<HsPropertyAddressItem>, platformType: HsListingAdPlatformTypeEnum,
                       placementTypeEnum: HsListingAdPlacementTypeEnum?)

        fun detachView()
    }
}
