/*
 * Drives the platform report screen. On attach it reads settings, campaigns and price points from
 * the view, turns each campaign into a page and hands the sorted pages to the view on the main
 * thread. The subscription sits in a CompositeDisposable that detachView disposes and the next
 * attachView replaces. attachView must run first, since it sets the view the other methods read.
 */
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
    /**
     * Set only by attachView; calling selectPlatform or getInactivePageObservable before that
     * throws, because the lateinit property is still uninitialized.
     */
    lateinit var view: PlatformReportsContract.View
    var disposables = CompositeDisposable()

    override fun attachView(view: PlatformReportsContract.View, propertyObservable: Observable<HsPropertyAddressItem>) {
        // A disposed CompositeDisposable disposes anything added to it at once, so after
        // detachView a new one is needed or the new subscription would never deliver.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }

        this.view = view
        val settingsObservable = view.settingsConfig()
        val listingAdConfigObservable = view.listingAdsConfig()
        val pricePointObservable = view.pricePointConfig().map(PricePointConfigGroups::invoke).flatMap(
                PricePointGroupsSorter::invoke).flatMapIterable(PricePointGroupsIterable::invoke)

        // For each settings emission the campaigns are fetched again and each campaign is mapped,
        // with that settings value, to pages. Each page list is then sorted and flattened, so the
        // view receives pages one at a time.
        disposables += settingsObservable
                .flatMap { settings ->
                    this.view.getCampaigns().flatMapIterable { it.campaigns }
                            .flatMap(PlatformsCampaignMapper(listingAdConfigObservable, propertyObservable, this, settings,
                                    pricePointObservable)::invoke)
                }

                .flatMap(PlatformsPageSorter::invoke)
                .flatMapIterable(PlatformsPageListToIterable::invoke)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlatformsPageAdder(view)::invoke, PlatformsLogError::invoke, { Timber.d("Platforms Completed") })
    }

    override fun detachView() {
        disposables.dispose()
    }

    override fun selectPlatform(platform: HsListingAdPlatformTypeEnum) {
        // Stays -1 when no page matches, and that -1 is passed to selectPage as is; otherwise it
        // is the index of the first matching page.
        var activePosition = -1
        for ((index, activePageViewState) in view.getItems().withIndex()) {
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


        // All four streams below are filtered to this campaign's platform, so they describe the
        // same platform.
        val partnerPlatformType = listingAdCampaign.platform.platformType
        val platformsSourceObservable = listingAdConfigObservable
            .map(PlatformsAndComparisonAsset::invoke)
            .flatMap(SortedPlatformPairsByType::invoke)
            .filter(FilterPlatformPairsByType(partnerPlatformType)::invoke)

        val filteredPricePointGroupItemsObservable = pricePointGroupItemsObservable
            .filter(FilterPricePointGroupsByPlatformType(partnerPlatformType)::invoke)

        val pricingObservable = view.pricePointConfig()
            .map(FirstPricePreset::invoke)
            .map(PricePointsOfPreset::invoke)
            .flatMap(SortedPricePointsObservable::invoke)
            .flatMapIterable(SortedPricePointListAsIterable::invoke)
            .filter(FilterPricePointsByPlatformType(partnerPlatformType)::invoke)
            .doOnNext(LogPricePoint::invoke)

        val mostCommonObservable = view.pricePointConfig()
            .map(SecondPricePreset::invoke)

            .map(PricePointsOfPreset::invoke)
            .flatMap(SortPricePointsByPlatform::invoke)
            .flatMapIterable(PricePointListFlattener::invoke)
            .filter(IsPlatformPricePoint(partnerPlatformType)::invoke)


        // zip pairs the nth item of each source, so it emits only as many states as the shortest
        // stream has items. InactivePageZipper combines each group of four with the platform type,
        // settings, config and property.
        return Observable.zip(platformsSourceObservable,
            filteredPricePointGroupItemsObservable,

            pricingObservable,
            mostCommonObservable,
            InactivePageZipper(
                partnerPlatformType,
                settingsConfig,
                hsListingAdConfig,
                hsPropertyAddressItem
            )
        )
    }
}
