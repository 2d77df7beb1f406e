package com.zenribex.agent.view

import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdImageAsset
import com.zenribex.ads.listingads3.model.HsListingAdPlatform
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdsGetCampaignsResult
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointGroup
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePreset
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.views.state.InactivePageViewState
import com.zenribex.ads.listingads3.views.state.PlatformsPageViewState
import com.zenribex.snap.api.model.HsPropertyAddressItem

import io.reactivex.Observable
import io.reactivex.ObservableSource

// The steps of the admin panel's platform pipelines, each run through its function object.

internal fun HsListingAdPricePointConfig.toPricePointList() = PricePointGroupsSelector(this)

internal fun pricePointsSource(groups: List<HsListingAdPricePointGroup>) = PricePointGroupsSortedObservable(groups)

internal fun List<HsListingAdPricePointGroup>.pricePointItems() = PricePointGroupsIterableAlt(this)

internal fun HsListingAdPricePointGroup.filteredPricePointMatches(platformType: HsListingAdPlatformTypeEnum) =
    PlatformTypeFilter(platformType)(this)

internal fun ListingAdminPanelViewModel.getPlatformsState(
    settings: HsListingAdSettingsConfig,
    campaigns: Observable<HsListingAdsGetCampaignsResult>,
    listingAdConfig: Observable<HsListingAdConfig>,
    propertyObservable: Observable<HsPropertyAddressItem>,
    pricePoints: Observable<HsListingAdPricePointGroup>
): ObservableSource<out PlatformsPageViewState> =
    GetPlatformsSettingsFunction(campaigns, listingAdConfig, propertyObservable, this, pricePoints)(settings)

internal fun HsListingAdConfig.platformsPair() = PlatformComparisonSelector(this)

internal fun platformsSource(pair: Pair<List<HsListingAdPlatform>, HsListingAdImageAsset>) = PlatformObservableFactory(pair)

internal fun Pair<HsListingAdPlatform, HsListingAdImageAsset>.platformTypeMatches(platformType: HsListingAdPlatformTypeEnum) =
    PlatformPairTypeFilter(platformType)(this)

internal fun HsListingAdPricePointConfig.pricePointPreset() = FirstPricePresetSelector(this)

internal fun HsListingAdPricePreset.presetList() = PresetPricePointsGetter(this)

internal fun presetSource(pricePoints: List<HsListingAdPricePoint>) = PresetPricePointsSorted(pricePoints)

internal fun List<HsListingAdPricePoint>.presetItems() = PresetPricePointListToIterableAlt(this)

internal fun HsListingAdPricePoint.presetMatches(platformType: HsListingAdPlatformTypeEnum) =
    PresetPricePointPlatformTypeFilter(platformType)(this)

internal fun presetLogged(pricePoint: HsListingAdPricePoint?) = PresetPricePointLogger(pricePoint)

internal fun HsListingAdPricePointConfig.mostCommonPreset() = MostCommonPricePresetSelector(this)

internal fun HsListingAdPricePreset.mostCommonList() = MostCommonPricePointsGetter(this)

internal fun mostCommonSource(pricePoints: List<HsListingAdPricePoint>) = MostCommonPricePointsSorted(pricePoints)

internal fun List<HsListingAdPricePoint>.mostCommonItems() = MostCommonPricePointListToIterableAlt(this)

internal fun HsListingAdPricePoint.mostCommonMatches(platformType: HsListingAdPlatformTypeEnum) =
    MostCommonPricePointPlatformTypeFilter(platformType)(this)

internal fun zipInactivePage(
    platformType: HsListingAdPlatformTypeEnum,
    settings: HsListingAdSettingsConfig,
    config: HsListingAdConfig,
    property: HsPropertyAddressItem,
    selectedPlatform: Pair<HsListingAdPlatform, HsListingAdImageAsset>,
    listingPricePoints: HsListingAdPricePointGroup,
    preset: HsListingAdPricePoint,
    mostCommonPriceItem: HsListingAdPricePoint
): InactivePageViewState =
    InactivePageZipper<Pair<HsListingAdPlatform, HsListingAdImageAsset>, HsListingAdPricePointGroup, HsListingAdPricePoint, HsListingAdPricePoint, InactivePageViewState>(
        platformType, settings, config, property
    ).apply(selectedPlatform, listingPricePoints, preset, mostCommonPriceItem)
