/*
 * Turns the concierge subscription state into a description of what one screen's concierge entry
 * point should show, and turns taps on that entry point into one-off events. A screen calls
 * loadEntryPoint with its EntryPointType. A coroutine then fetches the EntryPointState, and one of
 * three builders maps its subscription state to an EntryPointUIConfig, which is published through
 * entryPointUIConfig. The click lambdas inside that config call private helpers, and each helper
 * posts a fresh Event to its own LiveData. The screen observes these to navigate, download leads,
 * open the payment page or show the processing dialog. Factory supplies the injected dependencies
 * when ViewModelProvider builds the class.
 */
package com.zenribex.concierge

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.concierge.repository.ConciergeSubscriptionState
import com.zenribex.concierge.repository.EntryPointState
import com.zenribex.concierge.repository.EntryPointsRepository
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.event.Event
import com.zenribex.user.UserManager
import com.zenribex.util.MainCoroutineDispatcher
import com.zenribex.util.UtmMedium
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * LiveData setValue must run on the main thread, so loadEntryPoint relies on mainDispatcher being
 * a main-thread dispatcher. The click helpers assign values directly, so they must also be called
 * from the UI thread.
 */
class ConciergeEntryPointsViewModel(
    private val mainDispatcher: CoroutineDispatcher,
    private val entryPointsRepository: EntryPointsRepository,
    private val userManager: UserManager,
    private val urlBuilder: UrlBuilder,
    private val utmMedium: String
) : ViewModel() {

    /**
     * Holds state rather than an Event, so an observer that attaches again gets the last config it
     * was sent.
     */
    private val _entryPointUIConfig = MutableLiveData<EntryPointUIConfig>()
    val entryPointUIConfig: LiveData<EntryPointUIConfig> = _entryPointUIConfig

    /**
     * Each of these streams is set only from a click lambda or helper below. A fresh Event is
     * created on every tap, so two taps give two distinct values even though the payload is Unit.
     */
    private val _showProcessingDialog = MutableLiveData<Event<Unit>>()
    val showProcessingDialog: LiveData<Event<Unit>> = _showProcessingDialog

    private val _emitDownloadLeads = MutableLiveData<Event<Unit>>()
    val emitDownloadLeads: LiveData<Event<Unit>> = _emitDownloadLeads

    private val _openConciergeNewsFeed = MutableLiveData<Event<Unit>>()
    val openConciergeNewsFeed: LiveData<Event<Unit>> = _openConciergeNewsFeed

    private val _openLeads = MutableLiveData<Event<Unit>>()
    val openLeads: LiveData<Event<Unit>> = _openLeads

    private val _openSpecials = MutableLiveData<Event<Unit>>()
    val openSpecials: LiveData<Event<Unit>> = _openSpecials

    /**
     * Carries the payment URL built when the tap happens, not when the config was loaded.
     */
    private val _openUpdatePayment = MutableLiveData<Event<Uri>>()
    val openUpdatePayment: LiveData<Event<Uri>> = _openUpdatePayment

    /**
     * Each call fetches the state again and replaces the published config. The coroutine is tied
     * to viewModelScope, so it stops when the ViewModel is cleared. If calls overlap, whichever
     * finishes last sets the value.
     */
    fun loadEntryPoint(entryPointType: EntryPointType) {
        viewModelScope.launch(mainDispatcher) {
            with(entryPointsRepository.getEntryPoint()) {
                when (entryPointType) {
                    // Inside with, this is the fetched EntryPointState, passed whole to the
                    // builder for the requested screen.
                    EntryPointType.PRO_TAB -> _entryPointUIConfig.value = createConfigForProTab(this)
                    EntryPointType.MY_DASHBOARD -> _entryPointUIConfig.value =
                        createConfigForDashboard(this)
                    EntryPointType.MY_LISTINGS -> _entryPointUIConfig.value =
                        createConfigForListings(this)
                }
            }
        }
    }

    /**
     * Fills only proTabContainer. Because when is used as an expression, every
     * ConciergeSubscriptionState needs a branch here and in the other two builders.
     */
    private fun createConfigForProTab(entryPointState: EntryPointState): EntryPointUIConfig {
        return when (entryPointState.state) {
            // Subscribed states share the same texts, and a tap opens the news feed.
            ConciergeSubscriptionState.LIVE, ConciergeSubscriptionState.UPCOMING_CANCELLATION ->
                EntryPointUIConfig(
                    subscription = entryPointState.state,
                    proTabContainer = ProTabContainer(
                        com.zenribex.shared_res.R.string.my_concierge,
                        com.zenribex.shared_res.R.string.my_concierge_desc, false, onProTabClick = {
                            viewConciergeNewsFeed()
                        })
                )
            // Same texts as a live subscription, but a tap only requests the processing dialog
            // instead of navigating.
            ConciergeSubscriptionState.PROCESSING -> EntryPointUIConfig(
                subscription = entryPointState.state,
                proTabContainer = ProTabContainer(com.zenribex.shared_res.R.string.my_concierge,
                    com.zenribex.shared_res.R.string.my_concierge_desc, false, onProTabClick = {
                        setShowProcessingDialogEvent()
                    })
            )
            // Swaps the description for the not-running text, tinted red. A tap still opens the
            // news feed.
            ConciergeSubscriptionState.FAILED_PAYMENT -> EntryPointUIConfig(
                subscription = entryPointState.state,
                proTabContainer = ProTabContainer(
                    com.zenribex.shared_res.R.string.my_concierge,
                    com.zenribex.shared_res.R.string.your_campaign_is_not_running, false,
                    com.zenribex.shared_res.R.color.Red, onProTabClick = {
                        viewConciergeNewsFeed()
                    }
                )
            )
            // Both states invite a trial that leads to specials. proTabIsNew is true only for
            // PRE_PURCHASE, so a CANCELLED user gets the same tab with the flag false.
            ConciergeSubscriptionState.PRE_PURCHASE, ConciergeSubscriptionState.CANCELLED -> EntryPointUIConfig(
                subscription = entryPointState.state,
                proTabContainer = ProTabContainer(
                    com.zenribex.shared_res.R.string.try_concierge,
                    com.zenribex.shared_res.R.string.try_concierge_desc,
                    proTabIsNew = entryPointState.state == ConciergeSubscriptionState.PRE_PURCHASE,
                    onProTabClick = {
                        viewSpecials()
                    })
            )
            // Only the state is set, with no pro tab container, so the screen has nothing to
            // render for these states.
            ConciergeSubscriptionState.PAUSED, ConciergeSubscriptionState.ERROR -> EntryPointUIConfig(
                subscription = entryPointState.state
            )
        }
    }

    /**
     * The overview and leads labels are shared by FAILED_PAYMENT, LIVE and UPCOMING_CANCELLATION.
     * In all three, the left button opens the news feed and the right button opens leads.
     */
    private fun createConfigForDashboard(entryPointState: EntryPointState): EntryPointUIConfig {
        val leadsTitleId = com.zenribex.shared_res.R.string.dashboard_concierge_leads
        val overviewTitleId = com.zenribex.shared_res.R.string.dashboard_concierge_overview
        return when (entryPointState.state) {
            // A cancelled user can download leads or view specials. The video appears only when
            // videoUrl is non-null; a null URL leaves videoContainer null.
            ConciergeSubscriptionState.CANCELLED -> EntryPointUIConfig(
                subscription = entryPointState.state,
                buttonsContainer = ButtonsContainer(
                    leftButtonText = com.zenribex.shared_res.R.string.dashboard_concierge_download,
                    rightButtonText = com.zenribex.shared_res.R.string.dashboard_concierge_specials,
                    leftButtonOnClick = { downloadLeads() },
                    rightButtonOnClick = { viewSpecials() }
                ),
                titleContainer = TitleContainer(
                    titleText = com.zenribex.shared_res.R.string.try_concierge,
                    subtitleText = com.zenribex.shared_res.R.string.dashboard_concierge_cancelled
                ),
                videoContainer = entryPointState.videoUrl?.let { VideoContainer(it) }
            )
            // Keeps the subscribed buttons and a LogoContainer with its defaults. The red subtitle
            // carries a button that opens the update-payment page.
            ConciergeSubscriptionState.FAILED_PAYMENT -> EntryPointUIConfig(
                subscription = entryPointState.state,
                buttonsContainer = ButtonsContainer(
                    leftButtonText = overviewTitleId,
                    rightButtonText = leadsTitleId,
                    rightButtonOnClick = { viewMyLeads() },
                    leftButtonOnClick = { viewConciergeNewsFeed() }
                ),
                logoContainer = LogoContainer(),
                titleContainer = TitleContainer(
                    subtitleText = com.zenribex.shared_res.R.string.concierge_is_paused,
                    subtitleTextColor = com.zenribex.shared_res.R.color.Red,
                    subtitleButtonText = com.zenribex.shared_res.R.string.update_payment_text,
                    onClick = { viewUpdatePayment() })
            )
            // No buttons and no tap actions in this state, only a title and an optional video.
            ConciergeSubscriptionState.PROCESSING -> EntryPointUIConfig(
                subscription = entryPointState.state,
                videoContainer = entryPointState.videoUrl?.let { VideoContainer(it) },
                titleContainer = TitleContainer(
                    subtitleText = com.zenribex.shared_res.R.string.dashboard_concierge_processing,
                    titleText = com.zenribex.shared_res.R.string.my_concierge
                )
            )
            ConciergeSubscriptionState.LIVE -> EntryPointUIConfig(
                subscription = entryPointState.state,
                logoContainer = LogoContainer(
                    logoText = com.zenribex.shared_res.R.string.dashboard_concierge_live,
                    logoTextDrawable = com.zenribex.shared_res.R.drawable.ic_check_black_24dp
                ),
                buttonsContainer = ButtonsContainer(
                    leftButtonText = overviewTitleId,
                    rightButtonText = leadsTitleId,
                    rightButtonOnClick = { viewMyLeads() },
                    leftButtonOnClick = { viewConciergeNewsFeed() }
                )
            )
            // Differs from LIVE by its logo text and icon, and by passing cancelledDate through to
            // the logo container.
            ConciergeSubscriptionState.UPCOMING_CANCELLATION -> EntryPointUIConfig(
                subscription = entryPointState.state,
                logoContainer = LogoContainer(
                    logoText = com.zenribex.shared_res.R.string.dashboard_concierge_upcoming,
                    logoTextDrawable = com.zenribex.shared_res.R.drawable.ic_priority_high_black_24dp,
                    subscriptionCancelledDate = entryPointState.cancelledDate
                ),
                buttonsContainer = ButtonsContainer(
                    leftButtonText = overviewTitleId,
                    rightButtonText = leadsTitleId,
                    rightButtonOnClick = { viewMyLeads() },
                    leftButtonOnClick = { viewConciergeNewsFeed() }
                )
            )
            // These three states show nothing beyond the state itself on the dashboard.
            ConciergeSubscriptionState.PRE_PURCHASE, ConciergeSubscriptionState.PAUSED, ConciergeSubscriptionState.ERROR -> EntryPointUIConfig(
                subscription = entryPointState.state
            )
        }
    }

    /**
     * The listings screen uses the same try-concierge title and specials button label for
     * CANCELLED and PRE_PURCHASE.
     */
    private fun createConfigForListings(entryPointState: EntryPointState): EntryPointUIConfig {
        val titleId = com.zenribex.shared_res.R.string.try_concierge
        val buttonsId = com.zenribex.shared_res.R.string.dashboard_concierge_specials
        return when (entryPointState.state) {
            // Layout matches PRE_PURCHASE except for the subtitle: a single left button to
            // specials, plus a video when videoUrl is non-null.
            ConciergeSubscriptionState.CANCELLED -> EntryPointUIConfig(
                subscription = entryPointState.state,
                titleContainer = TitleContainer(
                    titleText = titleId,
                    subtitleText = com.zenribex.shared_res.R.string.advertise_listings_concierge_cancelled
                ),
                buttonsContainer = ButtonsContainer(
                    leftButtonText = buttonsId,
                    leftButtonOnClick = { viewSpecials() }
                ),
                videoContainer = entryPointState.videoUrl?.let { VideoContainer(it) }
            )
            // Unlike the dashboard, this state shows no buttons here. Only the red subtitle with
            // its update-payment action appears.
            ConciergeSubscriptionState.FAILED_PAYMENT -> EntryPointUIConfig(
                subscription = entryPointState.state,
                titleContainer = TitleContainer(
                    subtitleText = com.zenribex.shared_res.R.string.concierge_is_paused,
                    subtitleTextColor = com.zenribex.shared_res.R.color.Red,
                    subtitleButtonText = com.zenribex.shared_res.R.string.update_payment_text,
                    onClick = { viewUpdatePayment() })
            )
            // Subscribed users see a single row that opens the news feed.
            ConciergeSubscriptionState.LIVE, ConciergeSubscriptionState.UPCOMING_CANCELLATION -> {
                EntryPointUIConfig(
                    subscription = entryPointState.state,
                    itemRowContainer = ItemRowContainer(
                        com.zenribex.shared_res.R.string.access_concierge_campaign,
                        onClick = {
                            viewConciergeNewsFeed()
                        }
                    )
                )
            }
            ConciergeSubscriptionState.PRE_PURCHASE -> EntryPointUIConfig(
                subscription = entryPointState.state,
                titleContainer = TitleContainer(
                    titleText = titleId,
                    subtitleText = com.zenribex.shared_res.R.string.advertise_listings_concierge_pre_purchase
                ),
                buttonsContainer = ButtonsContainer(
                    leftButtonText = buttonsId,
                    leftButtonOnClick = { viewSpecials() }
                ),
                videoContainer = entryPointState.videoUrl?.let { VideoContainer(it) }
            )
            // The row text matches the subscribed states, but a tap requests the processing
            // dialog.
            ConciergeSubscriptionState.PROCESSING -> EntryPointUIConfig(
                subscription = entryPointState.state,
                itemRowContainer = ItemRowContainer(
                    com.zenribex.shared_res.R.string.access_concierge_campaign,
                    onClick = {
                        setShowProcessingDialogEvent()
                    }
                )
            )
            ConciergeSubscriptionState.ERROR, ConciergeSubscriptionState.PAUSED -> EntryPointUIConfig(
                subscription = entryPointState.state
            )
        }
    }

    /**
     * Each helper below posts a new Event to its stream. They run only through the click lambdas
     * stored in the configs built above.
     */
    private fun viewConciergeNewsFeed() {
        _openConciergeNewsFeed.value = Event(Unit)
    }

    private fun downloadLeads() {
        _emitDownloadLeads.value = Event(Unit)
    }

    private fun viewMyLeads() {
        _openLeads.value = Event(Unit)
    }

    private fun viewSpecials() {
        _openSpecials.value = Event(Unit)
    }

    /**
     * The URL is built from userManager.myUserDetails at tap time, so it reflects the user details
     * current when the user taps.
     */
    private fun viewUpdatePayment() {
        _openUpdatePayment.value = Event(
            urlBuilder.getUpdatePaymentMethodUrl(
                userManager.myUserDetails, null, HsProPlusCampaignType.Concierge
            )
        )
    }

    /**
     * Only signals the screen. The dialog itself appears when the observer calls
     * showProcessingDialog with a Context.
     */
    private fun setShowProcessingDialogEvent() {
        _showProcessingDialog.value = Event(Unit)
    }

    /**
     * The Context comes from the caller, so the ViewModel keeps no reference to it. The dialog has
     * a message and no buttons.
     */
    fun showProcessingDialog(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(
                com.zenribex.shared_res.R.string.concierge_subscription_processing
            ).show()
    }

    /**
     * Every constructor argument is injected; the dispatcher and the utmMedium string are chosen
     * by their qualifier annotations.
     */
    class Factory @Inject constructor(
        private val entryPointsRepository: EntryPointsRepository,
        private val userManager: UserManager,
        private val urlBuilder: UrlBuilder,
        @MainCoroutineDispatcher private val mainDispatcher: CoroutineDispatcher,
        @UtmMedium private val utmMedium: String
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is never checked and the cast to T is unchecked. The factory therefore gives
         * a usable result only when it is asked for ConciergeEntryPointsViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ConciergeEntryPointsViewModel(
                mainDispatcher = mainDispatcher,
                entryPointsRepository = entryPointsRepository,
                userManager = userManager,
                urlBuilder = urlBuilder,
                utmMedium = utmMedium
            ) as T
        }
    }

}
