/*
 * Turns one campaign into a stream of page states by waiting for each config emission and then for
 * each property emission. The campaign state chooses the mapper: NEVER_STARTED goes through
 * InactivePageMapper, which returns a stream per property, and any other state goes through
 * ActivePageMapper, which returns one state per property. Its function type lets it be passed
 * directly to flatMap.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdCampaign
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdCampaignState
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointGroup
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.views.state.PlatformsPageViewState
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Maps a campaign to page view states: campaigns that never started get an inactive page,
 * all others an active page.
 */
internal class PlatformsCampaignMapper(
  private val listingAdConfig: Observable<HsListingAdConfig>,
  private val propertyObservable: Observable<HsPropertyAddressItem>,
  private val presenter: PlatformsReportPresenter,
  private val settings: HsListingAdSettingsConfig,
  private val pricePointsObservable: Observable<HsListingAdPricePointGroup>
) : (HsListingAdCampaign) -> ObservableSource<out PlatformsPageViewState> {

  override fun invoke(campaign: HsListingAdCampaign): ObservableSource<out PlatformsPageViewState> {
    // One inner stream per config; flatMap merges them, so several configs give interleaved
    // states.
    return listingAdConfig.flatMap { config ->
      when (campaign.state) {
        HsListingAdCampaignState.NEVER_STARTED -> {
          val mapToPageViewState = InactivePageMapper(
            presenter,
            campaign,
            listingAdConfig,
            settings,
            pricePointsObservable,
            config
          )
          // flatMap because invoke returns a stream; the inactive mapper also receives the config
          // stream itself besides the current config.
          propertyObservable.flatMap(mapToPageViewState::invoke)
        }
        else -> {
          val mapToPageViewState = ActivePageMapper(
            campaign,
            settings,
            config
          )
          propertyObservable.map(mapToPageViewState::invoke)
        }
      }
    }
  }
}
