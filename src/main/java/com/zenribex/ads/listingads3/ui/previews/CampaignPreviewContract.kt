/*
 * Defines a presenter–view pair for the campaign preview. The presenter attaches and detaches a
 * view, and the view takes tabs and previews while supplying placement and price-point streams.
 */
package com.zenribex.ads.listingads3.ui.previews

import com.zenribex.ads.listingads3.model.HsListingAdPlacement
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.ui.PreviewViewState
import io.reactivex.Observable

interface CampaignPreviewContract {

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
    }

    interface View {
        fun addTab(tabViewState: TabViewState)
        fun addPreview(preview: PreviewViewState)
        fun listingAdPlacements(): Observable<List<HsListingAdPlacement>>
        /**
         * JvmSuppressWildcards keeps the Java-facing type as a plain List without a wildcard.
         */
        fun pricePoints(): Observable<@JvmSuppressWildcards List<HsListingAdPricePoint>>
    }
}
