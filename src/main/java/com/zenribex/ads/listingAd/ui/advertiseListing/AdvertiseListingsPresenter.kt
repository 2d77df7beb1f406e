/*
 * Turns ad units fetched for the report dashboard placement into carousel pages for the attached
 * view. It also routes page clicks back to view methods and tracking calls. attachView stores the
 * view and starts a fetch on the io scheduler, where each unit's type name picks a page type and
 * units matching none are dropped. The resulting list reaches the view on the main thread.
 * doPagerAction reads the lateinit view, so attachView must run first. detachView disposes the
 * shared CompositeDisposable, and the next attachView replaces it.
 */
package com.zenribex.ads.listingAd.ui.advertiseListing

import android.net.Uri

import com.zenribex.ads.adunits.HsAdUnit
import com.zenribex.ads.adunits.HsAdUnitTypeEnum
import com.zenribex.ads.adunits.service.AdUnitEvent
import com.zenribex.ads.adunits.service.AdUnitListRequest
import com.zenribex.ads.adunits.service.HsAdUnitsPlacementEnum
import com.zenribex.ads.adunits.service.TrackUserEventRequest
import com.zenribex.ads.subscriptionAd.api.model.HsUtm
import com.zenribex.core.activity.HsActivity
import com.zenribex.core.api.APIFacade
import com.zenribex.core.appendUtms
import com.zenribex.core.data.InitializationManager
import com.zenribex.core.extensions.plusAssign
import com.zenribex.core.extensions.toHsPromoParams
import com.zenribex.pro.adapter.ProPagerAction
import com.zenribex.pro.adapter.ProPagerViewModel
import com.zenribex.user.UserManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import javax.inject.Inject

class AdvertiseListingsPresenter @Inject constructor(
    val apiFacade: APIFacade,
    val initializationManager: InitializationManager,
    val userManager: UserManager
) : AdvertiseListingsContract.Presenter {

    /**
     * Set only by attachView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var view: AdvertiseListingsContract.View
    /**
     * Holds the fetch subscription so detachView can cancel it; it is a var so attachView can swap
     * in a new container.
     */
    var disposables = CompositeDisposable()

    override fun attachView(view: AdvertiseListingsContract.View) {
        this.view = view

        // A disposed CompositeDisposable disposes anything added to it at once, so after
        // detachView a fresh container is needed for the new fetch to run.
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }

        // Requests ad units starting at offset 0 with a page size of 25 for the report dashboard
        // placement, then flattens the returned list so each unit is mapped on its own.
        this.disposables += apiFacade.adUnitsList(
            AdUnitListRequest(
                0,
                25,
                HsAdUnitsPlacementEnum.ReportDashboard
            )
        )
            .subscribeOn(Schedulers.io())
            .toObservable()
            .flatMapIterable { list -> list }
            .map { adUnit ->
                val imageUrl = adUnit.imageUrlFormat?.replace("{size}", HsAdUnit.Size.Medium.value) ?: ""
                // Uses the attachView parameter rather than the property: a tablet gives
                // "androidapptablet" and a phone gives "androidapp".
                val appSourceString = "androidapp" + if (view.isTablet()) "tablet" else ""
                val promoParams = HsUtm(
                    promoSource = "facebookads",
                    promoMedium = "pro tab carousel",
                    promoName = appSourceString,
                    promoContent = adUnit.utmContent,
                    promoTerm = adUnit.utmTerm
                )

                // The action is identified from the ad unit's type name.
                when {
                    // Type names are matched with contains in this order, so the first matching
                    // branch wins; a name containing none of them becomes EmptyPage, which the
                    // filter below removes.
                    adUnit.type.contains("HSGmbProfileAdUnit") ->
                        ProPagerViewModel.ActionPage(
                            imageUrl,
                            ProPagerAction.OpenUniversity(promoParams),
                            promoParams
                        )
                    adUnit.type.contains("HSGmbRequestReviewAdUnit") ->
                        ProPagerViewModel.ActionPage(
                            imageUrl,
                            ProPagerAction.OpenRequestReviews(promoParams),
                            promoParams
                        )
                    adUnit.type.contains("HSOpenURLAdUnit") || adUnit.type.contains("HSSubscribeSaveAdUnit") ->
                        {
                            // A null relative url becomes an empty string before the deep link
                            // lookup. That lookup casts the view to HsActivity, and the cast
                            // throws if the view is anything else.
                            val urlString = adUnit.relativeUrl ?: ""

                            // true when the relative url resolves to a deep link target in the app
                            val hasAppIntent =
                                initializationManager.getDeepLinkTargetIntent(
                                    urlString,
                                    view as HsActivity,
                                    false
                                ) != null

                            // Both branches pass the same fields; only the page class differs,
                            // chosen by whether the unit type is BrokerSuite. The labeled return
                            // yields the page as the map lambda's result.
                            return@map if (adUnit.adUnitType == HsAdUnitTypeEnum.BrokerSuite) {
                                ProPagerViewModel.OpenBrokerSuiteUrlPage(
                                    imageUrl, adUnit.url ?: "",
                                    hasAppIntent, promoParams
                                )
                            } else {
                                ProPagerViewModel.OpenUrlPage(
                                    imageUrl, adUnit.url ?: "",
                                    hasAppIntent, promoParams
                                )
                            }
                        }
                    // A missing mp4 url is passed on as an empty string.
                    adUnit.type.contains("HSPlayVideoAdUnit") ->
                        ProPagerViewModel.OpenVideoPlayer(
                            imageUrl, adUnit.mp4Url ?: "", promoParams
                        )
                    else -> ProPagerViewModel.EmptyPage
                }
            }.filter { it != ProPagerViewModel.EmptyPage }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d(it.toString())
                    // Runs on the main thread with every EmptyPage already removed; the list is
                    // empty if no unit matched.
                    view.initializeProPager(it)
                },
                {
                    // Errors are only logged, so on failure the view receives no pages.
                    Timber.d(it)
                }
            )

    }

    override fun doPagerAction(action: ProPagerAction) {
        // True for each of the five handled action classes; any other action gives false and opens
        // nothing.
        val wasClickedOn = when (action) {
            is ProPagerAction.OpenUrlAction -> {
                this.view.openUrl(action.url)
                true
            }
            is ProPagerAction.OpenVideoAction -> {
                this.view.openVideo(action.videoUrl)
                true
            }
            is ProPagerAction.OpenBrokerSuiteUrlAction -> {
                this.view.openBrokerSuiteUrl(action.url)
                true
            }
            is ProPagerAction.OpenRelativeAction -> {
                val uri = Uri.parse(action.url)
                // The url is parsed, and the action's utm, converted by toHsPromoParams, is
                // appended via appendUtms before the view launches it.
                this.view.launchIntentFromUrl(uri.appendUtms(action.utm.toHsPromoParams()).toString())
                true
            }
            is ProPagerAction.OpenRequestReviews -> {
                // The view's own tablet check is passed straight back to it.
                this.view.openRequestReviews(this.view.isTablet())
                true
            }
            else -> false
        }

        // Broker suite clicks send two events, a billboard click and then a generic ad unit click,
        // each carrying the brokerage entity id from the current user's details.
        if (action is ProPagerAction.OpenBrokerSuiteUrlAction) {
            this.apiFacade.adUnitsTrackUserEvent(
                AdUnitEvent.BrokerSuiteBillboardClicked.createTrackingRequest(utm = action.utm, brokerageId = this.userManager.myUserDetails.agentDetails.brokerageDetails.entityId))
            this.apiFacade.adUnitsTrackUserEvent(
                AdUnitEvent.AdUnitClicked.createTrackingRequest(utm = action.utm, brokerageId = this.userManager.myUserDetails.agentDetails.brokerageDetails.entityId))
        } else if (wasClickedOn) {
            // Every other handled action sends a single click event without a brokerage id.
            this.apiFacade.adUnitsTrackUserEvent(
                AdUnitEvent.AdUnitClicked.createTrackingRequest(utm = action.utm)
            )
        } else {
            // Unhandled actions still send a tracking request, built with its default constructor.
            this.apiFacade.adUnitsTrackUserEvent(
                TrackUserEventRequest()
            )
        }

    }


    override fun detachView() {
        // Cancels the ad unit fetch if it is still running; the next attachView creates a new
        // container.
        disposables.dispose()
    }

}
