/*
 * Turns the listing-ads config, price-point config, settings, promo parameters and property
 * address from the view into one page state per ad platform, and hands each one to the view
 * through addPlatform. The four per-platform streams are each sorted by platformType and then
 * zipped, so the nth platform is paired with the nth price group and the nth entry of each preset.
 * Each emission of settings, config or promo params, and each property emitted after it, builds
 * the whole set again. attachView must run before selectPlatform, and detachView disposes every
 * subscription.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.HsListingAdImageAsset
import com.zenribex.ads.listingads3.model.HsListingAdImageAssetType
import com.zenribex.ads.listingads3.model.HsListingAdPlatform
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.HsListingAdPromotionType
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointGroup
import com.zenribex.ads.listingads3.views.Promotion
import com.zenribex.ads.listingads3.views.state.InactivePageViewState
import com.zenribex.core.extensions.plusAssign
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject

class PlatformsPresenter @Inject constructor() : PlatformsContract.Presenter {

    /**
     * lateinit, so calling selectPlatform before attachView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: PlatformsContract.View

    /**
     * A var so attachView can swap in a fresh container; a disposed CompositeDisposable disposes
     * anything added to it at once.
     */
    var disposables = CompositeDisposable()

    override fun attachView(view: PlatformsContract.View, propertyObservable: Observable<HsPropertyAddressItem>, promoParams: Observable<HsPromoParams>) {
        // Makes attach work again after detachView; without this, the new subscription would be
        // cancelled as soon as it was added.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        this.view = view

        // Pairs each platform with the first PlatformComparison image asset. first() throws if
        // there is none, and the error ends the chain in the error handler. The platforms are then
        // sorted by platformType and emitted one by one.
        val platformsObservable = view.listingAdsConfig()
                .map { Pair(it.platforms, it.imageAssets.first { it.assetType == HsListingAdImageAssetType.PlatformComparison }) }
                .flatMap { Observable.just(it).flatMapIterable { it.first }.toSortedList { t1, t2 -> t1.platformType.compareTo(t2.platformType) }.toObservable().flatMapIterable { it }.map { t2 -> Pair(t2, it.second) } }

        // Emits the price point groups one at a time, sorted by platformType so they line up with
        // platformsObservable in the zip below.
        val pricePoint = view.pricePointConfig()
                .map { it.pricePointGroups }
                .flatMap { Observable.just(it).flatMapIterable { it }.toSortedList { t1, t2 -> t1.platformType.compareTo(t2.platformType) }.toObservable() }
                .flatMapIterable { it }

        // Uses preset index 0 as the custom price points. A config with no presets throws
        // IndexOutOfBounds and the error reaches the logger.
        val customPricePointsObservable = view.pricePointConfig()
                .map { it.pricePresets[0] }
                .map { it.pricePoints }
                .flatMap { Observable.just(it).flatMapIterable { it }.toSortedList { t1, t2 -> t1.platformType.compareTo(t2.platformType) }.toObservable() }
                .flatMapIterable { it }

        // Uses preset index 1 as the most common price points, so the config needs at least two
        // presets.
        val mostCommonPricePointsObservable = view.pricePointConfig()
                .map { it.pricePresets[1] }
                .map { it.pricePoints }
                .flatMap { Observable.just(it).flatMapIterable { it }.toSortedList { t1, t2 -> t1.platformType.compareTo(t2.platformType) }.toObservable() }
                .flatMapIterable { it }

        // combineLatest waits until all three sources have emitted. flatMap keeps the earlier
        // inner streams alive, so each later emission adds another full set of platforms.
        disposables += Observables.combineLatest(view.settingsConfig(), view.listingAdsConfig(), promoParams) { t1, t2, t3 -> Triple(t1, t2, t3) }
                .flatMap {
                    val settings = it.first
                    val listingAdsConfig = it.second
                    val promoParams = it.third
                    // zip matches items only by position and stops at the shortest stream. For
                    // example, platforms [Instagram, Facebook] and groups [Facebook, Instagram]
                    // both come out as [Facebook, Instagram] after sorting, so each platform gets
                    // its own group. If one list is missing a platform, every later pairing is
                    // shifted.
                    propertyObservable.flatMap { property ->
                        Observable.zip(
                                platformsObservable, pricePoint, customPricePointsObservable, mostCommonPricePointsObservable,
                                Function4<Pair<HsListingAdPlatform, HsListingAdImageAsset>, HsListingAdPricePointGroup, HsListingAdPricePoint, HsListingAdPricePoint, InactivePageViewState> { platformConfig, pricePoint, customPricePoints, mostCommonPricePoints ->
                                    val budgetViewState = BudgetViewState(pricePoint.pricePoints, customPricePoints, false, mostCommonPricePoints, promoParams = promoParams)
                                    // The image asset is the same PlatformComparison asset for
                                    // every platform.
                                    val (platform, imageAsset) = platformConfig

                                    // Used as an expression returning InactivePageViewState, so it
                                    // has to cover every enum entry.
                                    when (platform.platformType) {
                                        // The promotion is set only when a promotion of the
                                        // matching type exists; otherwise copy sets it to null.
                                        // Its minimumPrice is passed on as the threshold.
                                        HsListingAdPlatformTypeEnum.Facebook -> Facebook(R.color.facebook_blue,
                                                platform.preview,
                                                budgetViewState.copy(promotion = listingAdsConfig.promotions.firstOrNull { it.promotionType == HsListingAdPromotionType.Facebook50And50WithSS }?.let { promo -> Promotion("Extra $50", R.color.facebook_blue, promo.minimumPrice, true) }),
                                                settings.facebook,
                                                "Facebook",
                                                R.drawable.ic_fb_active_sm, platform.platformType, imageAsset.url, property,
                                                !listingAdsConfig.cannotUpdateSettings
                                        )
                                        // Same promotion lookup as Facebook, with the Google
                                        // promotion type and label.
                                        HsListingAdPlatformTypeEnum.Google -> Google(R.color.google_red,
                                                platform.preview,
                                                budgetViewState.copy(promotion = listingAdsConfig.promotions.firstOrNull { it.promotionType == HsListingAdPromotionType.Google100OnSSFirstOrderAnd100WithSS }?.let { promo -> Promotion("Extra $100", R.color.google_red, promo.minimumPrice, true) }),
                                                settings.google,
                                                "Google",
                                                R.drawable.ic_google_active_sm, platform.platformType, imageAsset.url, property,
                                                !listingAdsConfig.cannotUpdateSettings
                                        )
                                        // Waze keeps budgetViewState unchanged, so its promotion
                                        // is whatever the constructor default gives.
                                        HsListingAdPlatformTypeEnum.Waze -> Waze(R.color.waze_teal,
                                                platform.preview,
                                                budgetViewState,
                                                settings.waze,
                                                "Waze",
                                                R.drawable.ic_wz_active_sm, platform.platformType, imageAsset.url, property,
                                                !listingAdsConfig.cannotUpdateSettings
                                        )
                                        // Takes its settings from settings.facebook.
                                        HsListingAdPlatformTypeEnum.Instagram -> Instagram(R.color.instagram_magenta,
                                                platform.preview,
                                                budgetViewState.copy(promotion = listingAdsConfig.promotions.firstOrNull { it.promotionType == HsListingAdPromotionType.Instagram50And50WithSS }?.let { promo -> Promotion("Extra $50", R.color.instagram_magenta, promo.minimumPrice, true) }),
                                                settings.facebook,
                                                "Instagram",
                                                R.drawable.ic_ig_active_sm, platform.platformType, imageAsset.url, property,
                                                !listingAdsConfig.cannotUpdateSettings
                                        )
                                    }
                                })
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ view.addPlatform(it) }, { Timber.d(it) })
    }

    /**
     * Cancels every stream started by attachView; a later attachView creates a new container.
     */
    override fun detachView() {
        disposables.dispose()
    }

    override fun selectPlatform(platform: HsListingAdPlatformTypeEnum) {
        // Finds the page by platformType in the view's current items. If no page matches,
        // indexOfFirst gives -1, and that value is passed on unchanged.
        val index = view.getItems().indexOfFirst { it.platformType == platform }
        view.selectPage(index)
    }
}
