/*
 * Drives the listing-ad point-of-sale screen. attachView first resolves a campaign config from
 * whichever kind of POS data the view carries, then loads price points, placements and ad settings
 * for that listing. Each result goes into a BehaviorSubject that holds the latest value, and
 * complete, updateWithSettings, getSettings and campaignSettingsHelpClicked later read those
 * values or subscribe to them. Every subscription is added to one CompositeDisposable, which
 * detachView disposes and the next attachView replaces. attachView must run before any other
 * method, because the others use the lateinit view and the cached config.
 */
package com.zenribex.ads.listingads3.ui

import com.zenribex.ads.listingAd.api.services.ListPlacementsRequest
import com.zenribex.ads.listingads3.data.AdSettingsUseCase
import com.zenribex.ads.listingads3.data.CampaignConfigUseCase
import com.zenribex.ads.listingads3.data.HowItWorksUseCase
import com.zenribex.ads.listingads3.data.PlacementsUseCase
import com.zenribex.ads.listingads3.data.PricePointsUseCase
import com.zenribex.ads.listingads3.data.TrackUserUseCase
import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdImageAssetType
import com.zenribex.ads.listingads3.model.HsListingAdPlacement
import com.zenribex.ads.listingads3.model.HsListingAdsTrackUserEventType
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.core.extensions.plusAssign
import com.zenribex.core.pusher.PusherManager
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.UserManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import timber.log.Timber

class CampaignPOSPresenter
@Inject
constructor(
    private val campaignUseCase: CampaignConfigUseCase,
    private val pricePointUseCase: PricePointsUseCase,
    private val placementsUseCase: PlacementsUseCase,
    private val adSettingsUseCase: AdSettingsUseCase,
    private val pusherManager: PusherManager,
    private val trackUserUseCase: TrackUserUseCase,
    private val howItWorksUseCase: HowItWorksUseCase,
    private val userManager: UserManager
) : CampaignPOSContract.Presenter {
    // Assigned in attachView. Any method that touches view before then throws
    // UninitializedPropertyAccessException.
    lateinit var view: CampaignPOSContract.View

    // Each BehaviorSubject replays its latest item to new subscribers and exposes it through
    // value, which stays null until the first onNext.
    val campaignConfig: BehaviorSubject<HsListingAdConfig> = BehaviorSubject.create()
    val pricePointConfig: BehaviorSubject<HsListingAdPricePointConfig> = BehaviorSubject.create()
    val placements: BehaviorSubject<List<HsListingAdPlacement>> = BehaviorSubject.create()
    val pricePoints: BehaviorSubject<List<HsListingAdPricePoint>> = BehaviorSubject.create()
    val promoParams: BehaviorSubject<HsPromoParams> = BehaviorSubject.create()

    // Getter renamed so it does not clash with the getSettings() presenter method
    @get:JvmName("getSettings_2")
    val settings: BehaviorSubject<HsListingAdSettingsConfig> = BehaviorSubject.create()

    // Declared var so attachView can swap in a new container, because a disposed
    // CompositeDisposable immediately disposes anything added to it afterwards.
    var disposables = CompositeDisposable()

    override fun attachView(
        view: CampaignPOSContract.View,
        promoParams: HsPromoParams?
    ) {
        // After detachView, reattaching needs a fresh container, or every new subscription below
        // would be cancelled as soon as it is added.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }

        this.view = view

        val posData = view.posData

        // listOfNotNull turns a null promoParams into an empty stream, so the promoParams subject
        // only gets a value when one was passed in.
        disposables += Observable.fromIterable(listOfNotNull(promoParams)).subscribe({ promos ->
            promos?.let {
                this.promoParams.onNext(it)
            }
        }, { Timber.d(it) })

        disposables +=
            Observable.just(posData)
                .flatMap {
                    // A Config variant already holds the config, so no request is made for it. The
                    // other variants fetch the config by listing ID or by ad URL.
                    when (it) {
                        is CampaignPOSActivity.POSData.ListingId ->
                            campaignUseCase.getConfigRx(it.listingId).toObservable()
                        is CampaignPOSActivity.POSData.Listing ->
                            campaignUseCase.getConfigRx(it.possibleListing.listingID).toObservable()
                        is CampaignPOSActivity.POSData.AdUrl -> campaignUseCase.getConfigByUrl(it.adUrl).toObservable()
                        is CampaignPOSActivity.POSData.Config ->
                            Observable.just(it.config)
                    }
                }
                .subscribe({
                    // The logged string has the form entityID:entityType::listingID:listingStatus,
                    // with a double colon between the user part and the listing part.
                    userManager.myUserDetails.let { userDetails ->
                        view.logEvent("${userDetails.entityID}:${userDetails.entityType}::${it.listing.listingID}:${it.listing.delegate().sListingStatus}")
                        this.campaignConfig.onNext(it)
                        // Loading waits for the resolved config, so every later request uses that
                        // config's listing ID and promoParams.
                        loadData(it.listing, promoParams)
                    }
                }, { Timber.d(it) })
    }

    private fun loadData(
        property: HsPropertyAddressItem,
        promoParams: HsPromoParams?
    ) {
        trackUserUseCase.trackEvent(
            HsListingAdsTrackUserEventType.PointOfSaleViewed,
            property.listingID,
            promoParams
        )

        val listingId = property.listingID

        // Placements are fetched again each time the pusher reports a placement update. flatMap
        // lets overlapping refetches all emit, and their results reach the subject on the main
        // thread.
        disposables +=
            pusherManager.listenPlacementUpdated()
                .subscribeOn(Schedulers.io())
                .flatMap {
                    placementsUseCase.getPlacements(ListPlacementsRequest(listingID = listingId))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ placements ->
                    this.placements.onNext(placements)
                }, {
                    Timber.d(it)
                })

        disposables +=
            pricePointUseCase.getPricePointConfig(listingId).subscribe(
                { pricePointConfig ->
                    this.pricePointConfig.onNext(pricePointConfig)
                    // The first preset's price points become the starting selection, which
                    // updatePricePoints can replace later.
                    this.pricePoints.onNext(pricePointConfig.pricePresets[0].pricePoints)
                },
                {
                    Timber.d(it)
                    view.showError("There was an error loading your ad. Please try again later")
                    view.closeStepper()
                }
            )

        // A one-time initial fetch, so placements are shown before any pusher event arrives. A
        // failure here closes the stepper, unlike failures of the pusher-driven refetch.
        disposables +=
            placementsUseCase.getPlacements(
                ListPlacementsRequest(listingID = listingId)
            ).subscribe(
                {
                    placements.onNext(it)
                },
                {
                    Timber.d(it)
                    view.showError("There was an error loading your ad. Please try again later")
                    view.closeStepper()
                }
            )

        disposables +=
            adSettingsUseCase.getAdSettingsConfig(listingId)
                .subscribe(
                    {
                        settings.onNext(it)
                    },
                    {
                        Timber.d(it)
                        view.showError("There was an error loading your ad. Please try again later")
                        view.closeStepper()
                    }
                )
    }

    override fun detachView() {
        // Cancels all pending loads and listeners. The subjects keep their last values for any
        // later reattach.
        disposables.dispose()
    }

    override fun complete() {
        // Missing values fall back to empty lists. The order summary opens only when both a config
        // and its listing are present.
        val pricePointIds = pricePoints.value?.map { it.id } ?: emptyList()
        val promotions = campaignConfig.value?.promotions ?: emptyList()
        campaignConfig.value?.let {
            it.listing?.let {
                view.openOrderSummary(it, ArrayList(pricePointIds), ArrayList(promotions))
            }
        }
    }

    // Replaces the selection, so complete sends these IDs instead of the first preset's.
    override fun updatePricePoints(pricePoints: List<HsListingAdPricePoint>) {
        this.pricePoints.onNext(pricePoints)
    }

    override fun updateWithSettings(settings: HsListingAdSettings?) {
        // Falls back to listing ID 0 when no config has loaded yet.
        val listingId = campaignConfig.value?.listing?.listingID ?: 0L

        trackUserUseCase.trackEvent(
            HsListingAdsTrackUserEventType.SettingsUpdated,
            listingId
        )

        // The update is followed by a refetch, so the settings subject shows the server's stored
        // settings rather than the argument that was passed.
        disposables +=
            adSettingsUseCase.updateAdSettings(listingId, settings).flatMap {
                adSettingsUseCase.getAdSettingsConfig(listingId)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                this.settings.onNext(it)
            }, {
                Timber.d(it)
            })
    }

    override fun getSettings() {
        // Tracks the same SettingsUpdated event as updateWithSettings, but with no listing ID.
        trackUserUseCase.trackEvent(HsListingAdsTrackUserEventType.SettingsUpdated)

        val listingId = campaignConfig.value?.listing?.listingID ?: 0L

        disposables +=
            adSettingsUseCase.getAdSettingsConfig(listingId)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    this.settings.onNext(it)
                }, {
                    Timber.d(it)
                })
    }

    override fun previewPageHelpClicked() {
        disposables +=
            howItWorksUseCase.getFaqs().subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                // The pair's first and second elements are copied into ArrayLists for the view.
                view.openHowItWorks(ArrayList(it.first), ArrayList(it.second))
            }, {
                Timber.d(it)
            })
    }

    override fun campaignSettingsHelpClicked() {
        disposables +=
            campaignConfig.flatMapIterable {
                it.imageAssets
            }.filter {
                it.assetType == HsListingAdImageAssetType.PlatformComparison
            }.take(1)
                .subscribe({
                    view.openPlatformComparison("Network Comparison", it.url)
                }, {
                    Timber.d(it)
                })
    }

    override fun provideProperty(): Observable<HsPropertyAddressItem> {
        // Subscribers get the listing of the current config and of every later config.
        return campaignConfig.map { it.listing }
    }
}
