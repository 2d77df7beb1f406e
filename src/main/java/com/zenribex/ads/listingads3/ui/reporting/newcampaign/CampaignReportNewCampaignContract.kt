/*
 * Defines the view and presenter roles for choosing a new campaign listing. The view shows
 * progress, potential orders and navigation to a third step for a property. The presenter attaches
 * views, pages results by skip offset, handles clicked orders and exposes a loading flag.
 */
package com.zenribex.ads.listingads3.ui.reporting.newcampaign

import com.zenribex.ads.listingAd.model.HsListingAdPotentialOrder
import com.zenribex.snap.api.model.HsPropertyAddressItem

interface CampaignReportNewCampaignContract {

    interface View {
        fun showProgress()
        fun hideProgress()
        fun showPossibleListings(possibleListings: List<HsListingAdPotentialOrder>)
        fun hideLayout()
        fun goToStepper3(property: HsPropertyAddressItem)
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun loadMore(skip: Int)
        fun onPropertyClicked(potentialOrder: HsListingAdPotentialOrder)
        fun initialize()
        var loading: Boolean
    }
}
