/*
 * Resolves a listing ad config from the view's point-of-sale data, then loads campaigns, ad
 * settings and price points for that listing and pushes each result into its own BehaviorSubject,
 * so late subscribers still get the latest value. attachView must run first: it sets the view and
 * the disposables, and loadData starts only after a config resolves successfully. runAdNow, the
 * settings calls and provideProperty all read from campaignConfig, so they depend on that first
 * load. detachView disposes every subscription, and a later attachView replaces the disposed
 * container.
 */
package com.zenribex.ads.listingads3.ui.reporting

import com.zenribex.ads.listingads3.data.AdSettingsUseCase
import com.zenribex.ads.listingads3.data.CampaignConfigUseCase
import com.zenribex.ads.listingads3.data.CampaignsUseCase
import com.zenribex.ads.listingads3.data.PricePointsUseCase
import com.zenribex.ads.listingads3.data.RunAdNowUseCase
import com.zenribex.ads.listingads3.data.TrackUserUseCase
import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdsTrackUserEventType
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdsGetCampaignsResult
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointConfig
import com.zenribex.ads.listingads3.model.runadnow.HsListingAdRunNowResult
import com.zenribex.ads.listingads3.model.settings.HsListingAdFacebookSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.core.extensions.plusAssign
import com.zenribex.snap.api.model.HsPropertyAddressItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import timber.log.Timber

class CampaignReportActivityPresenter @Inject constructor(
    private val campaignConfigUseCase: CampaignConfigUseCase,
    private val campaignsUseCase: CampaignsUseCase,
    private val adSettingsUseCase: AdSettingsUseCase,
    private val pricePointUseCase: PricePointsUseCase,
    private val runAdNowUseCase: RunAdNowUseCase,
    private val trackUserUseCase: TrackUserUseCase
) : CampaignReportActivityContract.Presenter {

    lateinit var view: CampaignReportActivityContract.View

    /**
     * Each subject starts empty and replays only its most recent value, so views that subscribe
     * after loading still receive the current data.
     */
    val settingsSubject: BehaviorSubject<HsListingAdSettingsConfig> = BehaviorSubject.create()
    val pricePointConfig: BehaviorSubject<HsListingAdPricePointConfig> = BehaviorSubject.create()
    val pricePoints: BehaviorSubject<List<HsListingAdPricePoint>> = BehaviorSubject.create()
    val campaignConfig: BehaviorSubject<HsListingAdConfig> = BehaviorSubject.create()
    val campaignSubject: BehaviorSubject<HsListingAdsGetCampaignsResult> = BehaviorSubject.create()

    var disposables: CompositeDisposable = CompositeDisposable()

    override fun attachView(view: CampaignReportActivityContract.View, promoParams: HsPromoParams?) {
        // A disposed CompositeDisposable immediately disposes anything added to it, so reattaching
        // after detachView needs a fresh container or every new request would be cancelled at
        // once.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        this.view = view

        // Resolve the ad config from whichever point-of-sale data the view was opened with
        disposables += view.posData.let {
            // Wrapping the single POSData in just and flatMap lets each case return an observable.
            // Three cases fetch the config through the use case, while the Config case already
            // carries one and makes no request.
            Observable.just(it).flatMap {
                when (it) {
                    is CampaignPOSActivity.POSData.Listing -> {
                        campaignConfigUseCase.getConfigRx(it.possibleListing.listingID)
                                .toObservable()
                    }
                    is CampaignPOSActivity.POSData.AdUrl -> {
                        campaignConfigUseCase.getConfigByUrl(it.adUrl).toObservable()
                    }
                    is CampaignPOSActivity.POSData.Config -> {
                        Observable.just(it.config)
                    }
                    is CampaignPOSActivity.POSData.ListingId -> {
                        campaignConfigUseCase.getConfigRx(it.listingId).toObservable()
                    }
                }
            }.subscribe({
                // A config that loads but reports failure closes the activity just like a thrown
                // error, and loadData never runs.
                if (it.isSuccess) {
                    campaignConfig.onNext(it)
                    loadData(it.listing, promoParams)
                } else {
                    view.showErrorMessageAndCloseActivity("Unable to show report")
                }
            }, {
                Timber.d(it)
                view.showErrorMessageAndCloseActivity("Unable to show report")
            })
        }


    }

    private fun loadData(property: HsPropertyAddressItem, promoParams: HsPromoParams?) {
        // The view event is tracked once per successful config load, with the promo params passed
        // to attachView.
        trackUserUseCase.trackEvent(HsListingAdsTrackUserEventType.ReportViewed, property.listingID, promoParams)

        // The three requests run independently. A failure is only logged, so that subject simply
        // stays empty. Only this chain switches to the main thread here; the other two emit on
        // whatever scheduler their use case uses.
        disposables += campaignsUseCase.getCampaigns(property.listingID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    campaignSubject.onNext(it)
                }, {
                    Timber.d(it)
                })

        disposables += adSettingsUseCase.getAdSettingsConfig(property.listingID)
                .subscribe({
                    settingsSubject.onNext(it)
                }, {
                    Timber.d(it)
                })

        disposables += pricePointUseCase.getPricePointConfig(property.listingID)
                .subscribe({
                    pricePointConfig.onNext(it)
                    // Only the first price preset's points are published to pricePoints, while the
                    // full config goes to pricePointConfig.
                    pricePoints.onNext(it.pricePresets[0].pricePoints)
                }, {
                    Timber.d(it)
                })
    }

    override fun runAdNow(promoParams: HsPromoParams?) {
        // firstOrError takes the cached config if one exists, or otherwise waits for the first one
        // to arrive, so a run request made before loading finishes is deferred rather than
        // dropped.
        disposables += campaignConfig.firstOrError()
                .flatMap {
                    runAdNowUseCase.runAdNow(it.listing.listingID, promoParams)
                }
                .subscribe(view::handleRunAdNowResult, {
                    Timber.d(it)
                    view.handleRunAdNowResult(HsListingAdRunNowResult(HsListingAdRunNowResult.ErrorCode.Unknown, "Unable to run ad now"))
                })
    }

    override fun detachView() {
        // This cancels every pending load and update. attachView is the only place that replaces
        // the container.
        disposables.dispose()
    }

    override fun updateWithSettings(settings: HsListingAdSettings?, facebookSettings: HsListingAdFacebookSettings?) {
        // Falls back to 0 when no campaign config has been loaded yet
        val listingId = campaignConfig.value?.listing?.listingID ?: 0L
        trackUserUseCase.trackEvent(HsListingAdsTrackUserEventType.SettingsUpdated, listingId)
        // After the update succeeds, the config is fetched again so settingsSubject holds the
        // stored settings rather than the values that were sent.
        disposables += adSettingsUseCase.updateAdSettings(listingId, settings)
                .flatMap {
                    adSettingsUseCase.getAdSettingsConfig(listingId)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    settingsSubject.onNext(it)
                }, {
                    Timber.d(it)
                })
    }

    override fun getSettings() {
        val listingId = campaignConfig.value?.listing?.listingID ?: 0L
        trackUserUseCase.trackEvent(HsListingAdsTrackUserEventType.SettingsUpdated, listingId)
        // This is a plain refetch that pushes the current settings config into settingsSubject for
        // its subscribers.
        disposables += adSettingsUseCase.getAdSettingsConfig(listingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    settingsSubject.onNext(it)
                }, {
                    Timber.d(it)
                })
    }

    override fun provideProperty(): Observable<HsPropertyAddressItem> {
        // The mapping follows the subject, so a subscriber first gets the cached listing, if any,
        // and then each later config's listing.
        return campaignConfig.map { it.listing }
    }

}
