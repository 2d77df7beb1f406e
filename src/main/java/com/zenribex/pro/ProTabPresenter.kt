/*
 * Backs a pro tab screen: attachView stores the view, then starts three RxJava streams (bookmarks,
 * carousel slides built from ad units, recently viewed agents). Each stream does its work on the
 * io scheduler, delivers results on the main thread, and adds its Disposable to view.disposables;
 * failures are only logged. The click handlers turn user actions into navigation calls on the
 * view, usually with promo or UTM parameters whose campaign depends on whether the device is a
 * tablet. doPagerAction runs a carousel slide's action and then reports the click. attachView must
 * run before any other method, because each one reads view.
 */
package com.zenribex.pro

import android.net.Uri
import com.zenribex.ads.adunits.HsAdUnit
import com.zenribex.ads.adunits.HsAdUnitTypeEnum
import com.zenribex.ads.adunits.service.AdUnitEvent
import com.zenribex.ads.adunits.service.AdUnitListRequest
import com.zenribex.ads.gmb.api.usecase.SubscriptionProPlusUseCase
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.subscriptionAd.api.model.HsUtm
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.appendUtms
import com.zenribex.core.data.InitializationManager
import com.zenribex.core.extensions.plusAssign
import com.zenribex.core.extensions.toHsPromoParams
import com.zenribex.core.fragment.HsFragment
import com.zenribex.pro.adapter.ProPagerAction
import com.zenribex.pro.adapter.ProPagerViewModel
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.user.data.BookmarksUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class ProTabPresenter @Inject constructor(
    val userManager: UserManager,
    val urlBuilder: UrlBuilder,
    val apiFacade: APIFacade,
    private val bookmarksUseCase: BookmarksUseCase,
    val subscriptionProPlusUseCase: SubscriptionProPlusUseCase,
    val initializationManager: InitializationManager
) : ProTabContract.Presenter {

    /**
     * Reading this before attachView has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var view: ProTabContract.View

    override fun attachView(view: ProTabContract.View) {
        this.view = view

        val userDetailsDelegate: HsUserDetailsDelegate = userManager.myUserDetails.delegate()

        // show/hide business tab
        view.showHideBusiness(userDetailsDelegate.permissions.contains(HsUserDetailsDelegate.Permission.CAN_ACCESS_BROKER_REPORTS) && DivergentTargetLogic.isZenribex)

        // show advertise listing button
        view.showAdvertiseListings()

        view.disposables += bookmarksUseCase.getBookmarks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.showBookmarks(it)
            }, {
                Timber.d(it)
            })

        // Nothing runs until this Single is subscribed below. The list is split into single ad
        // units, each is mapped to a slide, EmptyPage slides are dropped, and the rest are
        // collected back into one list in their original order.
        val pagerSlidesEvent: Single<List<ProPagerViewModel>> =
            apiFacade.adUnitsList(AdUnitListRequest())
                .subscribeOn(Schedulers.io())
                .toObservable()
                .flatMapIterable { it }
                .map {

                    // Fills the "{size}" placeholder in the image template with the medium size
                    // value; a null template gives an empty image URL.
                    val url = it.imageUrlFormat?.replace(
                        "{size}",
                        HsAdUnit.Size.Medium.value
                    ) ?: ""

                    // The campaign is "androidapp" on phones and "androidapptablet" on tablets.
                    val campaign = "androidapp" + if (view.isTablet()) "tablet" else ""


                    val utm = HsUtm(
                        promoSource = "facebookads",
                        promoMedium = "pro tab carousel",
                        promoName = campaign,
                        promoTerm = it.utmTerm,
                        promoContent = it.utmContent
                    )

                    // Types are matched with contains, in order, so the first branch whose name
                    // occurs in the type string wins. Any type that matches no branch becomes
                    // EmptyPage and is filtered out of the carousel.
                    when {
                        it.type.contains("HSOpenUniversityAdUnit") -> {
                            ProPagerViewModel.ActionPage(url, ProPagerAction.OpenUniversity(utm), utm)
                        }
                        it.type.contains("HSInviteClientsAdUnit") -> {
                            ProPagerViewModel.ActionPage(url, ProPagerAction.InviteClients(utm), utm)
                        }
                        it.type.contains("HSSubscriptionAdsAdUnit") -> {
                            ProPagerViewModel.ActionPage(url, ProPagerAction.OpenSubscriptionAds(utm), utm)
                        }
                        it.type.contains("HSOpenURLAdUnit") -> {
                            // A null link becomes an empty string before the deep link lookup.
                            val linkUrl = it.url ?: ""
                            // the link is treated as a deep link when the app can resolve an intent for it
                            val isDeepLink = initializationManager.getDeepLinkTargetIntent(
                                linkUrl,
                                (view as HsFragment).requireContext(),
                                false
                            ) != null

                            // The two page variants get the same image, link and UTM arguments;
                            // only a BrokerSuite ad unit type selects the broker suite page.
                            if (it.adUnitType == HsAdUnitTypeEnum.BrokerSuite) {
                                ProPagerViewModel.OpenBrokerSuiteUrlPage(url, it.url ?: "", isDeepLink, utm)
                            } else {
                                ProPagerViewModel.OpenUrlPage(url, it.url ?: "", isDeepLink, utm)
                            }
                        }
                        it.type.contains("HSPlayVideoAdUnit") -> {
                            ProPagerViewModel.OpenVideoPlayer(url, it.mp4Url ?: "", utm)
                        }
                        // Listing ad slides use text fields and the potential order's address; the
                        // computed image URL is not passed to them.
                        it.type.contains("HSListingAdsAdUnit") -> {
                            ProPagerViewModel.ListingAdsPage(
                                it.title ?: "",
                                it.subtitle ?: "",
                                it.description ?: "",
                                it.potentialOrder?.PropertyAddressItem,
                                utm
                            )
                        }
                        else -> ProPagerViewModel.EmptyPage
                    }
                }
                .filter { it != ProPagerViewModel.EmptyPage }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())

        // Subscribing here starts the ad unit request. The finished slide list is logged and then
        // handed to the pager in one call.
        view.disposables += pagerSlidesEvent.subscribe({
            Timber.d(it.toString())
            view.initializeProPager(it)
        }, {
            Timber.d(it)
        })

        view.disposables += apiFacade.agentsListRecentRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Only the inner list of the response reaches the view; this map runs on the main
                // thread, after observeOn.
                it.result.list
            }
            .subscribe({
                view.loadRecentAgents(it)
            }, {
                Timber.d(it)
            })
    }

    override fun businessClicked() {
        view.openBrokerReports()
    }

    override fun advertiseListingsClicked() {
        // Uses medium "protabmenu", with the same tablet-dependent campaign as the carousel.
        val hsPromoParams = HsPromoParams(
            source = "facebookads",
            medium = "protabmenu",
            campaign = if (view.isTablet()) "androidapptablet" else "androidapp",
        )

        view.openAdvertiseListings(hsPromoParams)
    }

    /**
     * The tablet flag comes from the caller rather than the view; promoSource is not set, so
     * HsUtm's default for it applies.
     */
    override fun farmZipsClicked(isTablet: Boolean) {

        val utm = HsUtm(
            promoMedium = "profileteaser",
            promoName = if (isTablet) "androidapptablet" else "androidapp",
            promoTerm = ""
        )

        view.openSubscriptionAds(utm)
    }

    override fun adsDashboardClicked() {
        // Same source and campaign rule as advertiseListingsClicked, but with medium "pro menu".
        view.openAdsDashboard(
            HsPromoParams(
                source = "facebookads",
                medium = "pro menu",
                campaign = if (view.isTablet()) "androidapptablet" else "androidapp",
            )
        )
    }

    override fun manageClientsClicked() {
        view.openClients(userManager.myUserDetails.delegate())
    }

    override fun universityClicked() {
        view.openCustomTab("https://www.realty-app.example/university")
    }

    override fun helpClicked() {
        val userDetails = userManager.myUserDetails

        // The help URL is built from the user ID as a string and the user's hash.
        val helpUrl = urlBuilder.buildHelpUrl(userDetails.userID.toString(), userDetails.hash)

        view.launchIntentFromUrl(helpUrl)
    }

    override fun favoriteAgentsClicked() {
        view.openFavoriteAgents()
    }

    override fun recentAgentsClicked() {
        view.openRecentlyViewedAgents()
    }

    override fun officeAgentsClicked() {
        view.openOfficeAgents(
            userManager.myUserDetails.detailsAsAnAgent.office
        )
    }

    override fun searchAgentFocusChanged(hasFocus: Boolean) {
        // Gaining focus shows the agent list; losing it closes the keyboard first, then resets the
        // search bar.
        if (hasFocus) {
            view.showAgentsList()
        } else {
            view.closeKeyboard()
            view.resetSearchBar()
        }
    }

    /**
     * Each known action returns true. An unmatched action returns false, so the tracking request
     * is still sent, but without the action's UTM.
     */
    override fun doPagerAction(action: ProPagerAction) {
        val sendAdUnitClicked = when (action) {
            is ProPagerAction.OpenUniversity -> {
                universityClicked()
                true
            }
            is ProPagerAction.InviteClients -> {
                view.openInviteClients()
                true
            }
            is ProPagerAction.OpenSubscriptionAds -> {
                // Reuses the farm zips handler, taking the tablet flag from the view.
                farmZipsClicked(view.isTablet())
                true
            }
            is ProPagerAction.OpenUrlAction -> {
                view.openUrl(action.url)
                true
            }
            is ProPagerAction.OpenVideoAction -> {
                view.openVideo(action.videoUrl)
                true
            }
            is ProPagerAction.OpenListingAds -> {
                // Loading is shown before the listing flow opens, so the view is in a loading
                // state when the flow starts.
                view.showLoading(true)
                view.openListingFlow(action.listing, action.utm.toHsPromoParams())
                true
            }
            is ProPagerAction.OpenRelativeAction -> {
                // The relative URL is parsed, the action's UTM is converted to promo params and
                // appended, and the result is launched the same way as the help URL.
                view.launchIntentFromUrl(
                    Uri.parse(action.url)
                        .appendUtms(action.utm.toHsPromoParams()).toString()
                )
                true
            }
            else -> false
        }

        // This runs after every action, whether it was handled or not.
        apiFacade.adUnitsTrackUserEvent(
            AdUnitEvent.AdUnitClicked.createTrackingRequest(
                utm = if (sendAdUnitClicked) action.utm else null
            )
        )
    }
}
