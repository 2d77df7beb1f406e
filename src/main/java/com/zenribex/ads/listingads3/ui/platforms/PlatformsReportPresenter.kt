package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdCampaign
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointGroup
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.views.state.InactivePageViewState
import com.zenribex.core.extensions.plusAssign
import com.zenribex.snap.api.model.HsPropertyAddressItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

import timber.log.Timber

class PlatformsReportPresenter @Inject constructor() : PlatformReportsContract.Presenter {
    lateinit var view: PlatformReportsContract.View
    var disposables = CompositeDisposable()

    override fun attachView(view: PlatformReportsContract.View, propertyObservable: Observable<HsPropertyAddressItem>) {
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }

        this.view = view
        val settingsObservable = view.settingsConfig()
        val listingAdConfigObservable = view.listingAdsConfig()
        val pricePointObservable = view.pricePointConfig().map(PricePointListMapper::invoke).flatMap(
                PricePointGroupsMapper::invoke).flatMapIterable(PricePointGroupItemsMapper::invoke)

        disposables += settingsObservable
                .flatMap { settings ->
                    this.view.campaigns.flatMapIterable { it.campaigns }
                            .flatMap(CampaignPageMapper(listingAdConfigObservable, propertyObservable, this, settings,
                                    pricePointObservable)::invoke)
                }

                .flatMap(PageSourceMapper::invoke)
                .flatMapIterable(PageItemsMapper::invoke)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PageConsumer(view)::invoke, PageErrorHandler::invoke, { Timber.d("Platforms Completed") })
    }

    override fun detachView() {
        disposables.dispose()
    }

    override fun selectPlatform(platform: HsListingAdPlatformTypeEnum) {
        var activePosition = -1
        for ((index, activePageViewState) in view.items.withIndex()) {
            if (activePageViewState.platformType == platform) {
                activePosition = index
                break
            }
        }

        view.selectPage(activePosition)
    }

    fun getInactivePageObservable(
        listingAdCampaign: HsListingAdCampaign,
        listingAdConfigObservable: Observable<HsListingAdConfig>,
        settingsConfig: HsListingAdSettingsConfig,
        pricePointGroupItemsObservable: Observable<HsListingAdPricePointGroup>,
        hsPropertyAddressItem: HsPropertyAddressItem,
        hsListingAdConfig: HsListingAdConfig
    ): Observable<InactivePageViewState> {


        val partnerPlatformType = listingAdCampaign.platform.platformType
        val platformsSourceObservable = listingAdConfigObservable
            .map(PlatformsListMapper::invoke)
            .flatMap(PlatformsSourceMapper::invoke)
            .filter(PlatformTypeFilter(partnerPlatformType)::invoke)

        val filteredPricePointGroupItemsObservable = pricePointGroupItemsObservable
            .filter(FilteredPricePointFilter(partnerPlatformType)::invoke)

        val pricingObservable = view.pricePointConfig()
            .map(PricePointPresetMapper::invoke)
            .map(PresetListMapper::invoke)
            .flatMap(PresetSourceMapper::invoke)
            .flatMapIterable(PresetItemsMapper::invoke)
            .filter(PresetTypeFilter(partnerPlatformType)::invoke)
            .doOnNext(PresetLogger::invoke)

        val mostCommonObservable = view.pricePointConfig()
            .map(MostCommonPresetMapper::invoke)

            .map(MostCommonListMapper::invoke)
            .flatMap(MostCommonSourceMapper::invoke)
            .flatMapIterable(MostCommonItemsMapper::invoke)
            .filter(MostCommonTypeFilter(partnerPlatformType)::invoke)


        return Observables.zip(platformsSourceObservable,
            filteredPricePointGroupItemsObservable,

            pricingObservable,
            mostCommonObservable,
            PricePointZipper(
                partnerPlatformType,
                settingsConfig,
                hsListingAdConfig,
                hsPropertyAddressItem
            )::invoke
        )
    }
}
