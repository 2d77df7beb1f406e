/*
 * Builds the Pro tab screen: a paged carousel that opens with a time-of-day greeting and advances
 * itself every three seconds, an agent search box with a result list, and rows that open ads,
 * reviews, website, showings, bookmarks, agent lists and concierge screens. Clicks go either to
 * the injected ProTabPresenter, which calls back into the ProTabContract.View methods implemented
 * here, or to ProTabViewModel and ConciergeEntryPointsViewModel, whose outputs are observed
 * against the view lifecycle. onViewCreated wires observers, click listeners, the pager and the
 * search field before attaching the presenter. onDestroyView disposes the Rx subscriptions held by
 * the carousel and the shared container. Row visibility follows flags on the current user's
 * details and the downloaded Pro Plus config.
 */
package com.zenribex.pro

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.zenribex.R
import com.zenribex.ads.gmb.model.HsProPlusCampaignType
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsProPlusTermType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusStateEnum
import com.zenribex.ads.gmb.model.ProPlusStatus
import com.zenribex.ads.gmb.model.hasRunningWebsite
import com.zenribex.ads.gmb.model.proPlusStatus
import com.zenribex.ads.gmb.ui.RequestReviewsActivity
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosActivity
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.ads.subscriptionAd.activity.MainHubActivity
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsHubActivity
import com.zenribex.ads.subscriptionAd.api.model.HsUtm
import com.zenribex.agent.AgentListActivity
import com.zenribex.agent.api.model.HsAgentOfficeItem
import com.zenribex.agent.view.BookmarkListActivity
import com.zenribex.broker.ActivityMyReports
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.common.ExoPlayerState
import com.zenribex.common.FragmentViewBindingDelegate
import com.zenribex.common.FullscreenVideoActivity
import com.zenribex.concierge.ConciergeEntryPointsViewModel
import com.zenribex.concierge.EntryPointType
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterActivity
import com.zenribex.concierge.leadcenter.ConciergeLeadCenterAdapter
import com.zenribex.concierge.pos.ConciergePOSActivity
import com.zenribex.concierge.pos.ConciergePOSAdapter
import com.zenribex.concierge.repository.ConciergeSubscriptionState
import com.zenribex.concierge.tracking.ConciergePosPromoSource
import com.zenribex.concierge.tracking.ConciergePromoSource
import com.zenribex.core.activity.WebViewActivity
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.event.EventObserver
import com.zenribex.core.getUtmMedium
import com.zenribex.databinding.ProTabLayoutBinding
import com.zenribex.friends.ClientsContactsActivity
import com.zenribex.friends.HsFriendFinderActivity
import com.zenribex.pro.adapter.ProAgentSearchAdapter
import com.zenribex.pro.adapter.ProPagerAdapter
import com.zenribex.pro.adapter.ProPagerViewModel
import com.zenribex.shared_res.R as SharedR
import com.zenribex.showings.ShowingsActivity
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.api.model.HsBookmark
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.api.model.HsUserDetailsDelegate

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt injects the concierge factory, URL builder and presenter when the fragment attaches, so
 * they are ready by the time onCreate first reads the concierge view model.
 */
@AndroidEntryPoint
class ProTabFragment : Hilt_ProTabFragment(), ProTabContract.View {

    /**
     * The delegate takes the binding class and this fragment, while the layout itself is inflated
     * in onCreateView, so binding is only read once the view exists.
     */
    private val binding by FragmentViewBindingDelegate(ProTabLayoutBinding::class.java, this)
    /**
     * Holds the carousel's interval subscription, kept apart from disposables so a drag can stop
     * paging without touching the shared container.
     */
    private var autoPageDisposable: Disposable? = null
    /**
     * Fragment-scoped, so its state outlives view recreation, and setupObservers registers fresh
     * observers on each new view.
     */
    private val proTabViewModel : ProTabViewModel by viewModels()

    @Inject
    internal lateinit var factory: ConciergeEntryPointsViewModel.Factory

    /**
     * The lambda defers reading factory until first access in onCreate, after injection has filled
     * it.
     */
    private val conciergeEntryPointsViewModel: ConciergeEntryPointsViewModel by viewModels {
        factory
    }

    /**
     * Pager adapter, assigned in initializePager; autoPage reads its count on every tick.
     */
    lateinit var adapter: ProPagerAdapter

    @Inject
    lateinit var urlBuilder: UrlBuilder

    @Inject
    lateinit var presenter: ProTabPresenter

    /**
     * Overrides the contract's container; onDestroyView disposes it and onViewCreated replaces it,
     * because a disposed CompositeDisposable immediately disposes anything added to it later.
     */
    override var disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.pro_tab_layout, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requested in onCreate rather than per view, so the entry point loads once per fragment
        // instance and a recreated view gets the result through the observer in setupObservers.
        conciergeEntryPointsViewModel.loadEntryPoint(EntryPointType.PRO_TAB)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A view recreated after onDestroyView would otherwise inherit the disposed container.
        if (disposables.isDisposed) disposables = CompositeDisposable()

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again here on each recreation.
        setupObservers()

        with(binding) {
            val inflater = LayoutInflater.from(context)
            // Inflated with the wrapper as parent only to get its layout params; attachToRoot is
            // false because addCustomView adds it further down.
            val platformsView = inflater.inflate(
                R.layout.combined_platforms_view,
                advertiseListing.binding.customViewWrapper as ViewGroup, false
            )

            // Runs before the click wiring and only ever hides rows, so any row it does not hide
            // keeps its layout visibility.
            checkVisibilityForListHubAgent()

            requestReviews.showProPlusBadge = true

            manageMyWebsite.setOnClickListener {
                proTabViewModel.manageMyWebsiteClicked()
            }

            advertiseListing.addCustomView(platformsView)
            advertiseListing.setOnClickListener { presenter.advertiseListingsClicked() }
            farmZips.setOnClickListener { presenter.farmZipsClicked(isTablet()) }

            adsDashboard.setOnClickListener { presenter.adsDashboardClicked() }

            manageClients.setOnClickListener { presenter.manageClientsClicked() }
            proBusiness.setOnClickListener { presenter.businessClicked() }
            proUniversity.setOnClickListener { presenter.universityClicked() }

            help.setOnClickListener { presenter.helpClicked() }

            officeAgents.setOnClickListener { presenter.officeAgentsClicked() }
            myFavoriteAgents.setOnClickListener { presenter.favoriteAgentsClicked() }
            recentlyViewedAgents.setOnClickListener { presenter.recentAgentsClicked() }
            // Tapping the row only focuses the field; the focus listener set in
            // initializeSearchField reports that change to the presenter.
            searchAgents.setOnClickListener { agentSearchField.requestFocus() }

            zenribexShowings.setOnClickListener {
                // isOpen is computed from the state before the flip, so it ends up matching the
                // new visibility: a hidden container gives isOpen true and then becomes visible.
                zenribexShowings.isOpen = !showingsContainer.isVisible
                showingsContainer.isVisible = !showingsContainer.isVisible
            }
            showingsListings.setOnClickListener {
                proTabViewModel.showingsListingsClicked()
            }
            showingsItineraries.setOnClickListener {
                proTabViewModel.showingsItinerariesClicked()
            }
            showingsCalendar.setOnClickListener {
                proTabViewModel.showingsCalendarClicked()
            }

            findAnAgent.setOnClickListener {
                // Same toggle pattern as the showings row, applied to the find-an-agent container.
                findAnAgent.isOpen = !findAnAgentContainer.isVisible
                findAnAgentContainer.isVisible = !findAnAgentContainer.isVisible
            }

            // initializePager creates the adapter field that autoPage later reads for its page
            // count.
            initializePager()
            initializeSearchField()
            with(agentSearchList) {
                layoutManager = LinearLayoutManager(this@ProTabFragment.context)
                val dividerItemDecoration =
                    DividerItemDecoration(agentSearchList.context, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(
                    requireContext(),
                    SharedR.drawable.agent_divider
                )?.let {
                    dividerItemDecoration.setDrawable(it)
                }
                addItemDecoration(dividerItemDecoration)
                // Inside with(agentSearchList) the nearest receiver is the RecyclerView, so this
                // sets the list's adapter, not the fragment's pager adapter field; loadAgents and
                // resetSearchBar cast it back to ProAgentSearchAdapter.
                adapter = ProAgentSearchAdapter()
            }
            // Attached last, once every listener and adapter exists, so calls the presenter makes
            // back into the view find the pager and search list in place.
            presenter.attachView(this@ProTabFragment)
        }
    }

    private fun setupObservers() {
        // The view model's boolean directly drives whether the showings row is shown.
        proTabViewModel.showShowingButton.observe(viewLifecycleOwner) {
            binding.zenribexShowings.isVisible = it
        }
        proTabViewModel.navigateToShowing.observe(viewLifecycleOwner, EventObserver {
            requireContext().let { context ->
                context.startActivity(ShowingsActivity.newIntent(requireContext(), it))
            }
        })
        // Each config emission updates the request-reviews and manage-website rows through
        // configDownloaded.
        proTabViewModel.config.observe(viewLifecycleOwner) {
            configDownloaded(it)
        }

        proTabViewModel.openManageMyWebsite.observe(
            viewLifecycleOwner,
            EventObserver { openManagementTool(it) }
        )

        proTabViewModel.openRequestReviews.observe(
            viewLifecycleOwner,
            EventObserver { openRequestReviews(it) }
        )

        // The emitted value is ignored; every emission opens the update-payment page.
        proTabViewModel.openUpdatePayment.observe(viewLifecycleOwner) {
            openUpdatePayment()
        }

        conciergeEntryPointsViewModel.openSpecials.observe(viewLifecycleOwner, EventObserver {
            startActivity(
                ConciergePOSActivity.getIntent(
                    requireContext(),
                    ConciergePosPromoSource.ProTab,
                    ConciergePOSAdapter.ConciergePOSItem.SPECIALS
                )
            )
        })
        // The dialog is built by the concierge view model itself and needs only a context from
        // here.
        conciergeEntryPointsViewModel.showProcessingDialog.observe(viewLifecycleOwner, EventObserver {
            conciergeEntryPointsViewModel.showProcessingDialog(requireContext())
        })

        conciergeEntryPointsViewModel.entryPointUIConfig.observe(viewLifecycleOwner) {
            with(binding.conciergeProTab) {
                // PAUSED and ERROR hide the concierge row; any other state shows it only when a
                // pro tab config is present, and with no config its visibility is left as it was.
                when (it.subscription) {
                    ConciergeSubscriptionState.PAUSED -> isVisible = false
                    ConciergeSubscriptionState.ERROR -> isVisible = false
                    else -> {
                        it.proTabContainer?.let { proTabUIConfig ->
                            title = getString(proTabUIConfig.proTabTitle)
                            subtitle = getString(proTabUIConfig.proTabSubTitle)
                            // The click handler comes from the config, so what the row opens is
                            // decided outside this fragment.
                            setOnClickListener {
                                proTabUIConfig.onProTabClick()
                            }
                            isNewBadgeVisibility = proTabUIConfig.proTabIsNew
                            isVisible = true
                        }
                    }
                }
            }
        }

        // Opens the lead center overview, tagging the visit with the concierge campaign, the pro
        // tab source and the medium derived from the context.
        conciergeEntryPointsViewModel.openConciergeNewsFeed.observe(viewLifecycleOwner, EventObserver {
            startActivity(
                ConciergeLeadCenterActivity.getIntent(
                    requireContext(),
                    HsPromoParams(
                        ConciergePromoSource.CONCIERGE_CAMPAIGN.source,
                        ConciergePromoSource.PRO_TAB.source,
                        requireContext().getUtmMedium()
                    ),
                    ConciergeLeadCenterAdapter.ConciergeLeadCenterItem.OVERVIEW
                )
            )
        })
    }

    private fun checkVisibilityForListHubAgent() = with(binding) {
        // Users without Pro lose the agent search bar, find-an-agent and university rows, and see
        // the logo under a non-pro header instead.
        if (!userManager.myUserDetails.hasProAvailable()) {
            searchbarWrapper.isVisible = false
            findAnAgent.isVisible = false
            zenribexLogo.isVisible = true
            proUniversity.isVisible = false
            headerSection.isPro = false
        }
        // Only agents keep the manage-clients row.
        if (!userManager.myUserDetails.delegate()
                .isAgent()
        ) manageClients.isVisible = false
    }

    private fun initializeSearchField() = with(binding) {
        // Every focus gain or loss is passed straight to the presenter, which decides how the
        // search bar reacts.
        agentSearchField.onFocusChangeListener =
            View.OnFocusChangeListener { _, isFocused: Boolean ->
                presenter.searchAgentFocusChanged(
                    isFocused
                )
            }
        // Collection runs only while the view is at least STARTED, pauses on stop, resumes on
        // start, and ends with the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            proTabViewModel.search
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Each emission pairs the agent list with a flag; when the flag is true the
                    // keyboard is hidden before the list is loaded.
                    val list = it.first
                    if (it.second) closeKeyboard()
                    loadAgents(list)
                }
        }
        // The icon toggles focus, so while the field is focused it acts as a back control that
        // drops focus.
        searchIcon.setOnClickListener {
            if (agentSearchField.hasFocus()) agentSearchField.clearFocus()
            else agentSearchField.requestFocus()
        }
        agentSearchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every keystroke searches with false, and null text is searched as an empty string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchStr = s?.toString() ?: ""
                proTabViewModel.searchAgents(searchStr, false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The editor action key searches the current text with true and returns true to consume
        // the action, so no default editor handling follows.
        agentSearchField.setOnEditorActionListener { _, _, _ ->
            val searchStr = agentSearchField.text.toString()
            proTabViewModel.searchAgents(searchStr, true)
            true
        }
    }

    private fun initializePager() {
        // The pager starts with only the greeting page; presenter pages are appended later in
        // initializeProPager, and page actions are forwarded to the presenter.
        adapter = ProPagerAdapter(
            pages = mutableListOf(welcomePage),
            lifecycleOwner = viewLifecycleOwner,
            listener = { presenter.doPagerAction(it) }
        )
        with(binding) {
            proPager.adapter = adapter
            proTabPageIndicatorView.attachToViewPager(proPager)
            proPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {}
                override fun onPageScrollStateChanged(state: Int) {
                    // Stop auto paging once the user drags the pager
                    if (state == ViewPager.SCROLL_STATE_DRAGGING)
                        // Dispose leaves the field set, and disposing it again in onDestroyView
                        // has no further effect.
                        autoPageDisposable?.dispose()
                }
            })
        }
    }

    /**
     * Built anew on each read from the current hour and the user's first name, so the greeting
     * reflects the time initializePager runs.
     */
    private val welcomePage: ProPagerViewModel.WelcomePage
        get() {
            val userName = userManager.myUserDetails.firstName
            val calendar = Calendar.getInstance(Locale.getDefault())
            // Hour 9 gives the morning page, 14 the afternoon page, and 20 or 2 the evening page;
            // the afternoon page reuses the morning text color.
            return when (calendar[Calendar.HOUR_OF_DAY]) {
                in 4..11 -> ProPagerViewModel.WelcomePage(
                    iconId = SharedR.drawable.ic_morning,
                    backgroundId = SharedR.drawable.ad_unit_morning_background,
                    topText = "Good Morning, $userName!",
                    bottomText = "What do you want to do today?",
                    textColor = SharedR.color.ad_unit_morning_color
                )
                in 12..16 -> ProPagerViewModel.WelcomePage(
                    iconId = SharedR.drawable.ic_afternoon,
                    backgroundId = SharedR.drawable.ad_unit_afternoon_background,
                    topText = "Good Afternoon, $userName!",
                    bottomText = "What do you want to do today?",
                    textColor = SharedR.color.ad_unit_morning_color
                )
                in 17..24 -> ProPagerViewModel.WelcomePage(
                    iconId = SharedR.drawable.ic_evening,
                    backgroundId = SharedR.drawable.ad_unit_evening_background,
                    topText = "Good Evening, $userName!",
                    bottomText = "What do you want to do today?",
                    textColor = SharedR.color.ad_unit_evening_color
                )
                0, 1, 2, 3 -> ProPagerViewModel.WelcomePage(
                    iconId = SharedR.drawable.ic_evening,
                    backgroundId = SharedR.drawable.ad_unit_evening_background,
                    topText = "Good Evening, $userName!",
                    bottomText = "What do you want to do today?",
                    textColor = SharedR.color.ad_unit_evening_color
                )
                else -> ProPagerViewModel.WelcomePage(
                    iconId = SharedR.drawable.ic_morning,
                    backgroundId = SharedR.drawable.ad_unit_morning_background,
                    topText = "Good Morning, $userName!",
                    bottomText = "What do you want to do today?",
                    textColor = SharedR.color.ad_unit_morning_color
                )
            }
        }

    override fun onDestroyView() {
        // Both are disposed before super; the interval would otherwise keep ticking after the view
        // is gone.
        disposables.dispose()
        autoPageDisposable?.dispose()
        super.onDestroyView()
    }

    override fun showBookmarks(bookmarkList: List<HsBookmark>) = with(binding) {
        if (bookmarkList.isNotEmpty()) {
            // Bookmarks with a brokerageId go to the brokerage group and all others to the MLS
            // group.
            val mlsBookmarkList = ArrayList<HsBookmark>()
            val brokeragBookmarkList = ArrayList<HsBookmark>()
            for (bookmark in bookmarkList) {
                if (bookmark.brokerageId != null) {
                    brokeragBookmarkList.add(bookmark)
                } else {
                    mlsBookmarkList.add(bookmark)
                }
            }
            // A row is shown only when its group is non-empty and its first bookmark has a type,
            // and the title uses that type, so type "Office" gives "Office Bookmarks"; when the
            // check fails the row keeps its previous visibility.
            if (brokeragBookmarkList.isNotEmpty() && brokeragBookmarkList.first().type != null) {
                brokerageBookmarks.isVisible = true
                brokerageBookmarks.title = brokeragBookmarkList.first().type + " Bookmarks"
                brokerageBookmarks.setOnClickListener {
                    // The click hands BookmarkListActivity a fresh ArrayList copy of this group.
                    startActivity(
                        BookmarkListActivity.getIntent(
                            requireContext(), ArrayList(brokeragBookmarkList)
                        )
                    )
                }
            }
            if (mlsBookmarkList.isNotEmpty() && mlsBookmarkList.first().type != null) {
                mlsBookmarks.isVisible = true
                mlsBookmarks.title = mlsBookmarkList.first().type + " Bookmarks"
                mlsBookmarks.setOnClickListener {
                    startActivity(
                        BookmarkListActivity.getIntent(
                            requireContext(), ArrayList(mlsBookmarkList)
                        )
                    )
                }
            }
        } else {
            // An empty input hides both bookmark rows.
            mlsBookmarks.isVisible = false
            brokerageBookmarks.isVisible = false
        }
    }

    override fun initializeProPager(pages: List<ProPagerViewModel>) {
        (binding.proPager.adapter as ProPagerAdapter).addAll(pages)
        // Auto paging starts only once presenter pages have been added.
        autoPage()
    }

    private fun autoPage() {
        // Ticks every three seconds on the computation scheduler and hops to the main thread for
        // setCurrentItem. Tick i maps to (i + 1) % count, so with three pages it moves to 1, 2, 0,
        // 1 and so on. Count is read on every tick, so pages added later join the cycle. An error,
        // such as a zero count, is logged and ends the stream.
        autoPageDisposable = Observable.interval(3, TimeUnit.SECONDS)
            .map { i: Long -> (i.toInt() + 1) % adapter.count }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pos: Int ->
                binding.proPager.setCurrentItem(
                    pos,
                    true
                )
            }, { message: Throwable? ->
                Timber.d(
                    message
                )
            })
    }

    override fun showHideBusiness(show: Boolean) {
        with(binding) { proBusiness.isVisible = show }
    }

    /**
     * Open broker reports module
     */
    override fun openBrokerReports() {
        // Started from the host context, so when the fragment is detached context is null and
        // nothing opens.
        val intent = Intent(context, ActivityMyReports::class.java)
        context?.startActivity(intent)
    }

    /*
     * open references url to webview activity
     */
    override fun openUrl(url: String) {
        // The URL travels to BrandingWebViewActivity as the BRAND_URL extra.
        val intent = Intent(context, BrandingWebViewActivity::class.java)
        intent.putExtra(
            BRAND_URL,
            url
        )
        context?.startActivity(intent)
    }

    override fun openVideo(url: String) {
        requireContext().let {
            // The ExoPlayerState with playWhenReady true is handed over so the full-screen player
            // starts playback as soon as it can.
            ContextCompat.startActivity(
                it, FullscreenVideoActivity.getIntent(
                    requireContext(),
                    url,
                    null,
                    ExoPlayerState(
                        playWhenReady = true
                    ),
                ), null
            )
        }
    }

    /**
     * A null config is only logged, and a null site URL from the builder opens nothing without any
     * log.
     */
    private fun openManagementTool(config: HsSubscriptionProPlusConfig?) {
        val userDetails = userManager.myUserDetails
        config?.let {
            val siteUrl = urlBuilder.buildAgentWebsiteUrlForProTab(it)
            // The site URL gets the user's id and hash plus the pro tab source and Pro Plus
            // campaign appended as query parameters, after any it already has, and opens in
            // BrandingWebViewActivity.
            siteUrl?.let { url ->
                Uri.parse(url)?.let { uri ->
                    context?.let { context ->
                        context.startActivity(
                            Intent(
                                context,
                                BrandingWebViewActivity::class.java
                            ).putExtra(
                                BRAND_URL,
                                uri.buildUpon()
                                    .appendQueryParameter(
                                        "id",
                                        userDetails.userID.toString()
                                    )
                                    .appendQueryParameter(
                                        "hash",
                                        userDetails.hash
                                    )
                                    .appendQueryParameter(
                                        "utm_source",
                                        HsProPlusSourceType.ProTab.source
                                    )
                                    .appendQueryParameter(
                                        "utm_campaign",
                                        HsProPlusCampaignType.ProPlus.campaign
                                    )
                                    .toString()
                            )
                        )
                    }
                }
            }
        } ?: Timber.e("pro plus config is null")
    }

    /**
     * open the url through a Chrome custom tab
     */
    override fun openCustomTab(url: String) {
        // A default custom tab with no extra options set on the builder.
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
    }

    /*
     * open the deep link target for the url, or a web view when there is none
     */
    override fun launchIntentFromUrl(url: String) {
        // The deep link target is tried first; when it returns null the URL falls back to
        // WebViewActivity.
        val intent =
            initializationManager.getDeepLinkTargetIntent(url, requireContext(), false)
        if (intent != null) context?.startActivity(intent) else startActivity(
            WebViewActivity.getIntent(
                requireContext(),
                Uri.parse(url)
            )
        )
    }

    /**
     * open the request review screen
     */
    private fun openRequestReviews(config: HsSubscriptionProPlusConfig?) = when {
        // Branches are checked in order: a null config is only logged, RUNNING opens request
        // reviews, UNFULFILLED and UNAVAILABLE show their toasts, and any other state reaches the
        // last branch.
        config == null -> Timber.e("pro plus config is null")
        config.state == HsSubscriptionProPlusStateEnum.RUNNING -> {
            val intent = RequestReviewsActivity.getIntent(context, "Pro Tab")
            context?.startActivity(intent)
        }
        config.state == HsSubscriptionProPlusStateEnum.UNFULFILLED -> {
            Toast.makeText(
                context,
                SharedR.string.unfulfilled_pro_plus_toast,
                Toast.LENGTH_SHORT
            ).show()
        }
        config.state == HsSubscriptionProPlusStateEnum.UNAVAILABLE -> {
            Toast.makeText(
                context,
                SharedR.string.unavailable_pro_plus_toast,
                Toast.LENGTH_SHORT
            ).show()
        }
        else -> context?.also { ctx ->
            if (userManager.myUserDetails.hasRunningProPlusSubscription()) {
                // The user's details already show a running Pro Plus subscription, so the
                // unfulfilled toast is shown instead of opening GmbPosActivity.
                Toast.makeText(ctx, SharedR.string.unfulfilled_pro_plus_toast, Toast.LENGTH_SHORT).show()
            } else {
                // Without a running subscription, GmbPosActivity opens with the config and promo
                // params whose source is "review requests" and whose term is the Google Business
                // Profile term.
                ctx.startActivity(
                    GmbPosActivity.getIntent(
                        ctx, config,
                        HsPromoParams(
                            medium = ctx.getUtmMedium(),
                            source = "review requests",
                            term = HsProPlusTermType.GoogleBusinessProfile.term
                        ),
                    )
                )
            }
        }
    }

    private fun openUpdatePayment() {
        // The update-payment URL is built from the user's details with the pro tab source and Pro
        // Plus campaign, then opened in a default custom tab.
        CustomTabsIntent.Builder().build().launchUrl(
            requireContext(),
            urlBuilder.getUpdatePaymentMethodUrl(
                myDetails = userManager.myUserDetails,
                source = HsProPlusSourceType.ProTab,
                campaign = HsProPlusCampaignType.ProPlus
            )
        )
    }

    override fun openSubscriptionAds(utms: HsUtm) {
        // The UTM object is passed under MainHubActivity's key, and the new screen slides up while
        // the current one stays still.
        val intent = Intent(context, SubscriptionAdsHubActivity::class.java)
        intent.putExtra(MainHubActivity.UTMS_KEY, utms)
        context?.startActivity(intent)
        activity?.overridePendingTransition(SharedR.anim.slide_in_up, SharedR.anim.no_change)
    }

    override fun openAdvertiseListings(promoParams: HsPromoParams) {
        // Opens AdvertiseListingsActivity on page 0; openAdsDashboard opens the same activity on
        // page 1.
        context?.let { context ->
            context.startActivity(
                AdvertiseListingsActivity.getIntent(
                    context, utm = promoParams, initialPage = 0
                )
            )
        }
    }

    override fun openAdsDashboard(promoParams: HsPromoParams) {
        // Same activity as openAdvertiseListings, started on page 1.
        context?.let { context ->
            context.startActivity(
                AdvertiseListingsActivity.getIntent(
                    context, utm = promoParams, initialPage = 1
                )
            )
        }
    }

    override fun openListingFlow(
        listing: HsPropertyAddressItem,
        promoParams: HsPromoParams,
    ) {
        // startActivities stacks both screens, so the campaign screen shows on top and back
        // returns to advertise listings; loading is hidden afterwards.
        val adListingIntent = AdvertiseListingsActivity.getIntent(requireContext(), null, promoParams, 0)
        val campaignIntent = CampaignPOSActivity.getIntent(
            context,
            CampaignPOSActivity.POSData.Listing(listing),
            promoParams
        )
        context?.startActivities(arrayOf(adListingIntent, campaignIntent))
        showLoading(false)
    }

    override fun openRecentlyViewedAgents() {
        val intent = Intent(context, AgentListActivity::class.java)
        // The agentListType extra selects which list AgentListActivity shows.
        intent.putExtra("agentListType", AgentListActivity.ARG_LIST_RECENTLY_VIEWED_AGENTS)
        context?.startActivity(intent)
    }

    override fun openFavoriteAgents() {
        val intent = Intent(context, AgentListActivity::class.java)
        intent.putExtra("agentListType", AgentListActivity.ARG_LIST_FAVORITE_AGENTS)
        context?.startActivity(intent)
    }

    override fun openInviteClients() {
        HsFriendFinderActivity.launchUserContacts(requireContext(), true)
    }

    override fun openClients(userDetailsDelegate: HsUserDetailsDelegate) {
        val intent = Intent(context, ClientsContactsActivity::class.java)
        context?.startActivity(intent)
    }

    override fun openOfficeAgents(agentOfficeItem: HsAgentOfficeItem) {
        val intent = Intent(context, AgentListActivity::class.java)
        // Goes through the fragment's startActivity and sends the office's MLS id alongside the
        // office-all list type.
        intent.putExtra("agentListType", AgentListActivity.ARG_LIST_OFFICE_ALL)
        intent.putExtra(
            "mlsOfficeId",
            agentOfficeItem.getMLSOfficeID()
        )
        startActivity(intent)
    }

    private fun configDownloaded(config: HsSubscriptionProPlusConfig) {
        // A failed payment turns the reviews subtitle red with an update-required message and
        // leaves the website row untouched; otherwise the website row shows when the website is
        // running, and when it is not, only if DivergentTargetLogic.isZenribex() is true.
        if (config.proPlusStatus == ProPlusStatus.FAILED_PAYMENT) {
            with(binding.requestReviews) {
                subtitleColor = ContextCompat.getColor(requireContext(), SharedR.color.listing_status_red)
                subtitle = getString(SharedR.string.payment_update_required)
            }
        } else if (config.hasRunningWebsite) {
            with(binding.manageMyWebsite) {
                isVisible = true
            }
        } else {
            with(binding.manageMyWebsite) {
                isVisible = DivergentTargetLogic.isZenribex()
            }
        }
        // Whatever the status, the reviews row becomes visible and routes its clicks to the view
        // model.
        binding.requestReviews.setOnClickListener { proTabViewModel.requestReviewsClicked() }
        binding.requestReviews.isVisible = true
    }

    override fun loadAgents(recentAgents: List<HsUserDetails>) {
        (binding.agentSearchList.adapter as ProAgentSearchAdapter).addAll(recentAgents)
    }

    override fun closeKeyboard() {
        // Uses the focused view's window token; with no focused view or no activity nothing is
        // hidden.
        val view = activity?.currentFocus

        view?.let {
            val imm: InputMethodManager? =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun showLoading(isLoading: Boolean) = with(binding) {
        if (isLoading) loading.isVisible = true
        else loading.isVisible = false
    }

    override fun resetSearchBar() = with(binding) {
        (binding.agentSearchList.adapter as ProAgentSearchAdapter).clear()
        agentSearchField.setText(null)
        searchIcon.setImageResource(SharedR.drawable.ic_search_black_24dp)
        agentSearchList.isVisible = false
    }

    override fun showAgentsList() = with(binding) {
        // The back arrow shows while results are visible, matching the icon's role of dropping
        // focus.
        searchIcon.setImageResource(SharedR.drawable.ic_arrow_back_white_24dp)
        agentSearchList.isVisible = true
    }

    override fun loadRecentAgents(recentAgents: List<HsUserDetails>) {
        (binding.agentSearchList.adapter as ProAgentSearchAdapter).addRecentAgents(recentAgents)
    }

    override fun onBackPressed(): Boolean = with(binding) {
        // Back first drops focus from a focused search field and reports the press as handled;
        // otherwise it defers to the parent behaviour.
        if (agentSearchField.hasFocus()) {
            agentSearchField.clearFocus()
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Read from a boolean resource, so the value follows resource qualifiers; the farm zips click
     * passes it to the presenter.
     */
    override fun isTablet(): Boolean = resources.getBoolean(R.bool.tablet)
    override fun showAdvertiseListings() = with(binding) {
        // The advertise row needs listing ads and farm zips needs legacy ads. The dashboard shows
        // when any of listing ads, Pro Plus available or Pro Plus promoted holds.
        advertiseListing.isVisible = userManager.myUserDetails.hasListingAdsAvailable()
        farmZips.isVisible = userManager.myUserDetails.hasLegacyAdsAvailable()
        adsDashboard.isVisible =
            userManager.myUserDetails.hasListingAdsAvailable()
                    || userManager.myUserDetails.hasProPlusAvailable()
                    || userManager.myUserDetails.hasProPlusPromoted()
    }
}
