/*
 * Binds a presenter to one campaign's data so the inactive page for a property can be asked for
 * with a single call, which forwards every stored value plus the property to
 * getInactivePageObservable and returns that stream unchanged.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdCampaign
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointGroup
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.views.state.InactivePageViewState
import com.zenribex.snap.api.model.HsPropertyAddressItem

import io.reactivex.Observable

internal class InactivePageMapper(
    private val presenter: PlatformsReportPresenter,
    private val campaign: HsListingAdCampaign,
    private val listingAdConfig: Observable<HsListingAdConfig>,
    private val settings: HsListingAdSettingsConfig,
    private val pricePointsObservable: Observable<HsListingAdPricePointGroup>,
    private val config: HsListingAdConfig
) {
    /**
     * Both the config stream and a config value are forwarded: the stream feeds the platform list
     * and the value goes to the zipper.
     */
    operator fun invoke(property: HsPropertyAddressItem): Observable<InactivePageViewState> {
        return presenter.getInactivePageObservable(
            campaign,
            listingAdConfig,
            settings,
            pricePointsObservable,
            property,
            config
        )
    }
}
