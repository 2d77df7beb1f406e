/*
 * Shows view analytics for either the user's own profile or one listing, chosen by the
 * WhoViewedState passed in the launch intent. onCreate registers view-model LiveData observers in
 * a fixed sequence. Analytics stats drive the headline count, weekly change and line chart. Each
 * spinner selection reloads a sorted viewer list, which is turned into RecyclerView rows. Each of
 * those lists also requests the agent's listings, which are then merged into the adapter's current
 * list, and "see more" pages are appended the same way. Two check toggles switch the chart between
 * agent, consumer and combined series, using counts and datasets that setupViewAndChartState
 * caches in fields.
 */
package com.zenribex.user.whoviewed.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.EntryXComparator
import com.zenribex.ads.gmb.model.HsProPlusSourceType
import com.zenribex.ads.gmb.model.HsProPlusTermType
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.ads.subscriptionAd.report.WhoViewedDateAxisValueFormatter
import com.zenribex.core.extensions.plusAssign
import com.zenribex.core.utmMedium
import com.zenribex.cycle.ActivityCycle
import com.zenribex.databinding.WhoViewedActivityLayoutBinding
import com.zenribex.explore.ActivitySettings
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.shared_res.R
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.user.activity.ActivityUserProfile
import com.zenribex.user.whoviewed.model.HsEntityProfileAnalyticViewDataPoint
import com.zenribex.user.whoviewed.model.HsEntityProfileListSortEnum
import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsSummary
import com.zenribex.user.whoviewed.model.HsEntityViewTrackUserEventParams
import com.zenribex.user.whoviewed.model.HsEntityViewTrackUserEventTypeEnum
import com.zenribex.user.whoviewed.view.AgentRowViewType.AGENT_ROW
import com.zenribex.user.whoviewed.view.AgentRowViewType.HEADER
import com.zenribex.user.whoviewed.view.AgentRowViewType.NO_PROFILE_VIEW
import com.zenribex.user.whoviewed.view.AgentRowViewType.SEE_MORE_LISTINGS_BUTTON
import com.zenribex.user.whoviewed.view.AgentRowViewType.WHO_VIEWED_PROFILE_CROSS_LINK
import com.zenribex.user.whoviewed.view.AgentRowViewType.WHO_VIEWED_VIDEO
import com.zenribex.user.whoviewed.view.AgentRowViewType.WVML_HEADER
import com.zenribex.user.whoviewed.view.AgentRowViewType.WVML_LISTINGS
import com.zenribex.user.whoviewed.view.AgentRowViewType.WVMP_HEADER
import com.zenribex.user.whoviewed.view.SortSpinner.MostRecent
import com.zenribex.user.whoviewed.view.SortSpinner.TotalSides
import com.zenribex.user.whoviewed.viewmodel.AnalyticsStats
import com.zenribex.user.whoviewed.viewmodel.WhoViewedViewModel
import com.zenribex.util.CustomDividerDecoration
import com.zenribex.util.customSpannable
import com.zenribex.util.nonExhaustive
import com.jakewharton.rxbinding2.widget.RxAdapterView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

/**
 * Hilt entry point, so the viewModels() delegate below can obtain an injected WhoViewedViewModel.
 * userManager and urlBuilder are inherited members and are not declared in this class.
 */
@AndroidEntryPoint
class WhoViewedActivity : Hilt_WhoViewedActivity() {

    /**
     * Intent extra keys and the paging sizes shared by the listing rows.
     */
    companion object {
        const val WHO_VIEWED = "who_viewed"
        const val PROMO_PARAMS = "promo_params"
        /**
         * Page size passed to getListingsFromAgent and seeMoreListingsFromAgent. A see-more page
         * that returns exactly this many listings puts another see-more button at the end of the
         * list.
         */
        const val DEFAULT_TAKE_SIZE = 20
        /**
         * At most this many listings from the first listings batch become rows. The see-more
         * button is added only when that batch holds more than this number.
         */
        const val DEFAULT_NUMBER_OF_ELEMENTS = 3

        /**
         * Both extras are required. The lazy whoViewedState and promoParams properties throw
         * IllegalStateException on first access when either one is missing from the intent.
         */
        @JvmStatic
        fun getIntent(context: Context, whoViewedState: WhoViewedState, promoParams: HsPromoParams) =
            Intent(context, WhoViewedActivity::class.java)
                .putExtra(WHO_VIEWED, whoViewedState)
                .putExtra(PROMO_PARAMS, promoParams)
    }

    /**
     * Per-series 90-day counts cached by setupViewAndChartState, from listingStats only. The
     * toggle listeners read them later to choose series order and headline text. On a profile
     * screen they keep their initial zero.
     */
    private var consumerViews = 0
    private var agentViews = 0
    private var totalViews = 0
    /**
     * Number of days named in the toggle texts. It is set from the size of the agent data series,
     * or 90 when that series is absent.
     */
    private var amountOfDays = 0

    private val viewModel: WhoViewedViewModel by viewModels()
    /**
     * Resolved on first access, which happens after the eligibility check in onCreate. An
     * ineligible user therefore never reaches the throw.
     */
    private val whoViewedState by lazy {
        intent?.extras?.getParcelable<WhoViewedState>(WHO_VIEWED) ?: throw IllegalStateException("whoViewedState cannot be null")
    }
    private val promoParams by lazy {
        intent?.extras?.getParcelable<HsPromoParams>(PROMO_PARAMS) ?: throw IllegalStateException("promoParams cannot be null")
    }

    /**
     * Spinner items are the SortSpinner descriptions in enum order, so a selected position equals
     * the enum ordinal. The selection subscription relies on that when it compares positions.
     */
    lateinit var adapter: ArrayAdapter<String>
    /**
     * Holds the spinner subscription and is disposed in onDestroy.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private lateinit var userAdapter: WhoViewedAdapter
    /**
     * Evaluated once per activity instance. A subscription change while the screen is open is not
     * reflected until the activity is recreated. This flag chooses upsell rows, chart visibility
     * and the options menu.
     */
    private val hasProPlusAvailable by lazy {
        userManager.myUserDetails.hasRunningProPlusSubscription()
    }
    /**
     * Weekly change percentages per series. Null means no value, which is shown as gray text with
     * an empty label.
     */
    private var agentWeeklyViewsChange: Int? = 0
    private var consumerWeeklyViewsChange: Int? = 0
    private var totalWeeklyViewsChange: Int? = 0

    /**
     * Text placed in proTipPhotos, only on the empty-performance path.
     */
    private val proTipAgents: SpannableString = customSpannable {
        "Pro Tip: Share your profile to get more views from agents."
    }

    /**
     * Holds at most one dataset, replaced whenever the listing chart is rebuilt. The combined
     * branches of the toggle listeners call first() on this list and on consumerAgentDataSet, so
     * both must be filled before those branches run.
     */
    private var agentDataSet = ArrayList<LineDataSet>()

    private var consumerAgentDataSet = ArrayList<LineDataSet>()

    private var agentRowHolder: List<AgentRowHolder>? = null
    /**
     * Mirrors viewModel.currentState and is written by the observer in onCreate. It stays null
     * until that observer first fires.
     */
    internal var currentState: WhoViewedState? = null

    /**
     * LazyThreadSafetyMode.NONE skips synchronization. The binding is only touched from
     * main-thread lifecycle callbacks and listeners.
     */
    private val binding: WhoViewedActivityLayoutBinding by lazy(LazyThreadSafetyMode.NONE, WhoViewedActivityBindingInflater(this))

    /**
     * The order matters here. Observers and listeners are registered before any view-model result
     * can arrive, and the chart is configured before stats fill it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the eligibility check, so an ineligible user still sees
        // the layout and toolbar.
        setContentView(binding.root)

        setSupportActionBar(binding.zenribexToolbar.toolbar)

        // Ineligible users leave onCreate here. No state is pushed, no stats are requested, and no
        // observers, spinner, list or toggles are wired.
        if (!userManager.myUserDetails.isProPlusEligible) return

        // Pushes the intent state into the view model. The observer below then sets the toolbar
        // title, the header title and currentState from it.
        viewModel.setCurrentState(whoViewedState)
        viewModel.currentState.observe(this) {
            supportActionBar?.run {
                // A profile screen uses a fixed title, while a listing screen shows that listing's
                // address.
                title = when (it) {
                    is WhoViewedState.WhoViewedMyProfile -> "Who's Viewed My Profile"
                    is WhoViewedState.WhoViewedMyListing -> it.address
                }
                setDisplayHomeAsUpEnabled(true)
            }
            if (it is WhoViewedState.WhoViewedMyProfile) {
                binding.headerTitle.title = "Who's Viewed My Profile"
            } else if (it is WhoViewedState.WhoViewedMyListing) {
                binding.headerTitle.title = "Who's Viewed My Listing"
            }
            currentState = it
        }

        // A listing screen swaps in a different empty-state image before any data loads.
        if (whoViewedState is WhoViewedState.WhoViewedMyListing) {
            binding.emptyView.setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.empty_set_vid))
        }

        // Axis styling and the value formatter must be in place before setupViewAndChartState
        // assigns chart data.
        setupLineChart()
        // Starts the stats request. Its result arrives through analyticsStatsFinal, which leads to
        // setupViewAndChartState.
        viewModel.getAnalyticStats(whoViewedState)
        // Fires after getMessageConversation, which is called from a send-message row click. It
        // opens the messages screen for that conversation.
        viewModel.conversation.observe(this) {
            val intent = Intent(this, ActivityMessages::class.java)
            // The cast selects the Serializable overload of putExtra. It throws ClassCastException
            // at runtime if the conversation object is not Serializable.
            intent.putExtra("hs_conversation_item", it as Serializable)
            intent.putExtra(ActivityStartConversationAbstract.IS_NEW, it.isNew)
            startActivity(intent)
        }

        viewModel.analyticsStatsFinal.observe(this) {
            setupViewAndChartState(it)
        }

        // Items are built in SortSpinner.values() order, which keeps each position equal to its
        // enum ordinal.
        adapter = ArrayAdapter(
            this,
            com.zenribex.R.layout.view_spinner_item,
            SortSpinner.values().map(SortSpinner::description)
        )
        adapter.setDropDownViewResource(R.layout.view_hs_support_spinner_dropdown_item)
        binding.agentSpinner.adapter = adapter

        // RxBinding's itemSelections emits the current position on subscribe, so the spinner's
        // default selection triggers the first list load. Positions are passed through
        // NotMinusOnePredicate before they reach the handler.
        disposables += RxAdapterView.itemSelections(binding.agentSpinner)
            .subscribeOn(AndroidSchedulers.mainThread())
            .filter(NotMinusOnePredicate)
            .subscribe {
                // Hides the list behind the loading indicator until the listViews observer shows
                // it again.
                binding.loading.visibility = View.VISIBLE
                binding.wvmpRecyclerview.visibility = View.GONE

                // A position matching neither ordinal starts no load.
                when (it) {
                    MostRecent.ordinal -> viewModel.getListViews(HsEntityProfileListSortEnum.MostRecentViewDate, whoViewedState)
                    TotalSides.ordinal -> viewModel.getListViews(HsEntityProfileListSortEnum.TotalSides, whoViewedState)
                }
            }

        binding.wvmpRecyclerview.layoutManager = LinearLayoutManager(this)
        // The divider is added only when the drawable resolves; otherwise the list has no
        // decoration.
        ContextCompat.getDrawable(this, R.drawable.agent_divider)?.let {
            binding.wvmpRecyclerview.addItemDecoration(
                CustomDividerDecoration(binding.wvmpRecyclerview.context, DividerItemDecoration.VERTICAL, it)
            )
        }
        // One click handler serves all row types, branching on viewType. Rows without a handled
        // type, and agent rows with neither a send-message request, a profile URL nor an upsell
        // condition, do nothing.
        userAdapter = WhoViewedAdapter(listener = { holder ->
            when (holder.viewType) {
                // Opens a new instance of this activity in profile mode. The source records
                // whether the click came from a profile or a listing screen.
                WHO_VIEWED_PROFILE_CROSS_LINK -> {
                    val sourceType = if (whoViewedState is WhoViewedState.WhoViewedMyProfile) {
                        HsProPlusSourceType.WhosViewedMyProfile
                    } else {
                        HsProPlusSourceType.WhosViewedMyListing
                    }
                    startActivity(
                        getIntent(
                            this,
                            WhoViewedState.WhoViewedMyProfile,
                            HsPromoParams(
                                source = sourceType.source,
                                medium = utmMedium
                            )
                        )
                    )
                }
                // Opens a new instance of this activity for the tapped listing. The listing's
                // delegate must implement HasListingHeaderInfo or the cast throws.
                WVML_LISTINGS -> {
                    val sourceType = if (whoViewedState is WhoViewedState.WhoViewedMyProfile) {
                        HsProPlusSourceType.WhosViewedMyProfile
                    } else {
                        HsProPlusSourceType.WhosViewedMyListing
                    }

                    holder.listing?.let { listing ->
                        startActivity(
                            getIntent(
                                this,
                                WhoViewedState.WhoViewedMyListing(
                                    listingId = listing.listingID.toLong(),
                                    address = listing.delegate().fullStreetAddress,
                                    hasListingHeaderInfo = listing.delegate() as HasListingHeaderInfo
                                ),
                                HsPromoParams(
                                    source = sourceType.source,
                                    medium = utmMedium
                                )
                            )
                        )
                    }
                }
                // The offset is the number of rows that already carry a listing, so the next page
                // starts after them. For example, three listing rows give
                // seeMoreListingsFromAgent(userId, 3, 20).
                SEE_MORE_LISTINGS_BUTTON -> {
                    val current = userAdapter.currentList.count { it.listing != null }
                    viewModel.seeMoreListingsFromAgent(userId, current, DEFAULT_TAKE_SIZE)
                }
                else -> {
                    // Checked in priority order. A send-message row with a profile opens a
                    // conversation. Otherwise a profile URL opens the profile screen. Otherwise an
                    // unlock row, or a user without the subscription, goes to the order summary.
                    if (holder.isFromSendMessage && holder.profileView != null) {
                        viewModel.getMessageConversation(holder.profileView.entityId.toLong(), holder.profileView.entityTypeEnum)
                    } else if (holder.profileView?.profileUrl != null) {
                        val profileIntent = Intent(this, ActivityUserProfile::class.java)
                        profileIntent.putExtra("entityID", holder.profileView.entityId)
                        profileIntent.putExtra("entityType", holder.profileView.entityTypeEnum)
                        profileIntent.putExtra("url", holder.profileView.profileUrl)
                        profileIntent.putExtra(
                            "promoParams", HsPromoParams(
                                source = HsProPlusSourceType.WhosViewedMyProfile.source,
                                medium = utmMedium,
                                date = SimpleDateFormat(
                                    "MM/dd/yy",
                                    Locale.US
                                ).format(DateTime().toDate())
                            )
                        )
                        startActivity(profileIntent)
                    } else if (holder.unlockProPlus || !holder.hasProPlusAvailable) {
                        startActivity(
                            GmbOrderSummaryActivity.getIntent(
                                this,
                                source = HsProPlusSourceType.WhosViewedMyProfile.source,
                                term = HsProPlusTermType.WhosViewedMyProfile.term,
                                features = arrayListOf(HsSubscriptionProPlusFeatureEnum.WHO_VIEWED, HsSubscriptionProPlusFeatureEnum.ALL)
                            )
                        )
                    }
                }
            }
        })
        // Every change to the adapter's data, whether a replacement, insert, move, removal or
        // change, scrolls the list back to the first row. This includes listing pages appended
        // after the viewer rows.
        userAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = binding.wvmpRecyclerview.scrollToPosition(0)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = onChanged()
        })
        binding.wvmpRecyclerview.adapter = userAdapter

        // The pair holds the viewers and the summary. The branch is picked by comparing the
        // spinner's selected item, a description string, with each SortSpinner description.
        viewModel.listViews.observe(this) {
            val viewers = it.first
            val summary = it.second

            when (binding.agentSpinner.selectedItem) {
                TotalSides.description -> {
                    var list: MutableList<AgentRowHolder> = mutableListOf()

                    // A null in-market list gives an empty starting list rather than skipping the
                    // branch.
                    list = viewers.viewersInMarket?.map {
                        AgentRowHolder(
                            profileView = it,
                            hasProPlusAvailable = hasProPlusAvailable,
                            viewType = AGENT_ROW
                        )
                    }?.toMutableList() ?: mutableListOf()

                    // Out-of-market viewers get a HEADER divider row. It borrows the first
                    // in-market profile, or the first out-of-market one when there are no
                    // in-market rows.
                    if (!viewers.viewersOutOfMarket.isNullOrEmpty()) {
                        val divider = AgentRowHolder(
                            profileView = if (list.isNotEmpty()) list.first().profileView else viewers.viewersOutOfMarket?.first(),
                            viewType = HEADER,
                        )

                        val outOfMarketList =
                            viewers.viewersOutOfMarket?.map {
                                AgentRowHolder(
                                    profileView = it,
                                    hasProPlusAvailable = hasProPlusAvailable,
                                    viewType = AGENT_ROW
                                )
                            }?.toMutableList()
                        // The divider is placed at the front of the out-of-market part, so it sits
                        // between the in-market rows and the out-of-market rows.
                        outOfMarketList?.add(0, divider)

                        // Only an empty in-market list, not a null one, adds a NO_PROFILE_VIEW row
                        // ahead of the divider. For example, 0 in-market and 4 out-of-market
                        // viewers give the rows NO_PROFILE_VIEW, HEADER and then 4 agent rows.
                        if (viewers.viewersInMarket?.isEmpty() == true) {
                            outOfMarketList?.add(0, AgentRowHolder(profileView = divider.profileView, viewType = NO_PROFILE_VIEW))
                        }
                        val finalList = list + outOfMarketList.orEmpty()

                        // map is used only for its side effect. It sets the flag on every row,
                        // including the header and NO_PROFILE_VIEW rows.
                        finalList.map { it.hasProPlusAvailable = hasProPlusAvailable }
                        // Users without the subscription get extra rows interleaved by
                        // addUpSellRowToList before the list is handed on. setupCrossLinkingState
                        // then submits the list and requests the first page of listings.
                        setupCrossLinkingState(summary, if (!hasProPlusAvailable) addUpSellRowToList(finalList).toMutableList() else finalList.toMutableList())
                    } else {
                        list.map { it.hasProPlusAvailable = hasProPlusAvailable }
                        setupCrossLinkingState(summary, (if (!hasProPlusAvailable) addUpSellRowToList(list) else list).toMutableList())
                    }

                    // Runs after setupCrossLinkingState, so the listings request has already been
                    // made even when both viewer lists are empty.
                    if (viewers.viewersOutOfMarket.isNullOrEmpty() && viewers.viewersInMarket.isNullOrEmpty()) hideAgentViews()
                }

                // A null viewersByViewDate skips setupCrossLinkingState entirely. No rows are
                // submitted and no listings are requested from this branch.
                MostRecent.description -> {
                    viewers.viewersByViewDate?.let { viewersByDate ->
                        val list = viewersByDate.map {
                            AgentRowHolder(
                                profileView = it,
                                hasProPlusAvailable = hasProPlusAvailable,
                                viewType = AGENT_ROW
                            )
                        }.toMutableList()

                        setupCrossLinkingState(summary, (if (!hasProPlusAvailable) addUpSellRowToList(list) else list).toMutableList())
                    }

                    if (viewers.viewersByViewDate.isNullOrEmpty()) hideAgentViews()
                }
            }

            binding.loading.visibility = View.GONE
            binding.wvmpRecyclerview.visibility = View.VISIBLE
        }

        // Merges the first listings batch into whatever rows are already shown. hasWvmlHeader is
        // true when a header exists, while hasSeeMoreListings and hasVideo are true when those
        // rows are absent.
        viewModel.listings.observe(this) { listings ->
            val hasWvmlHeader = !userAdapter.currentList.none {
                it.viewType == WVML_HEADER
            }
            val hasSeeMoreListings = userAdapter.currentList.none {
                it.viewType == SEE_MORE_LISTINGS_BUTTON
            }
            val hasVideo = userAdapter.currentList.none {
                it.viewType == WHO_VIEWED_VIDEO
            }

            // Works on a copy, because submitList needs a new list instance to diff against the
            // current one.
            val list = userAdapter.currentList.toMutableList()

            if (listings.isNotEmpty()) {
                if (!hasWvmlHeader) list.add(AgentRowHolder(viewType = WVML_HEADER))

                listings.toMutableList().apply {
                    // Listings matched by ListingIdMatchPredicate are removed before the first
                    // three are taken.
                    removeAll(ListingIdMatchPredicate(this@WhoViewedActivity))
                }.take(DEFAULT_NUMBER_OF_ELEMENTS).forEach { listing ->
                    val hasListingInList = list.find {
                        it.listing == listing
                    } == null

                    val isFromLineItem = listing.listingID == ((currentState as? WhoViewedState.WhoViewedMyListing)?.listingId)

                    if (hasListingInList && !isFromLineItem) list.add(AgentRowHolder(listing = listing, viewType = WVML_LISTINGS))
                }

                // For example, a batch of 20 listings adds up to 3 listing rows plus one see-more
                // button, as long as no button exists yet.
                if (hasSeeMoreListings && listings.size > DEFAULT_NUMBER_OF_ELEMENTS) {
                    list.add(AgentRowHolder(viewType = SEE_MORE_LISTINGS_BUTTON))
                }

                // The video row is appended once, after the listings, whether or not any listings
                // arrived.
                if (hasVideo) {
                    list.add(AgentRowHolder(viewType = WHO_VIEWED_VIDEO))
                }
            } else if (hasVideo) {
                list.add(AgentRowHolder(viewType = WHO_VIEWED_VIDEO))
            }

            // This submit triggers the scroll-to-top observer registered above.
            userAdapter.submitList(list)
        }

        // Appends a see-more page. The old button is always removed. New listings, a fresh button
        // and the video row are added only when the page contains listings not already shown.
        viewModel.seeMoreListings.observe(this) { seeMoreListings ->
            val currentListings = userAdapter.currentList.toMutableList()
            // Listings already on screen, used to drop duplicates from the new page.
            val list = userAdapter.currentList.mapNotNull { it.listing }
            currentListings.removeAll { it.viewType == SEE_MORE_LISTINGS_BUTTON }

            // Listings matched by ListingIdMatchPredicateForSeeMore are dropped before comparison.
            val filteredListings = seeMoreListings.toMutableList().apply {
                removeAll(ListingIdMatchPredicateForSeeMore(this@WhoViewedActivity))
            }

            // Set difference relies on the listing type's equals. Listings equal to one already
            // shown are not added again.
            val difference = (filteredListings.toSet() - list.toSet())

            // When nothing new arrives, the button stays removed and the video row stays where it
            // was.
            if (difference.isNotEmpty()) {
                // The video row is removed first so it can be appended again after the new
                // listings, keeping it last.
                currentListings.removeAll { it.viewType == AgentRowViewType.WHO_VIEWED_VIDEO }

                difference.forEach { listing ->
                    if (!list.contains(listing)) {
                        currentListings.add(
                            AgentRowHolder(
                                listing = listing,
                                viewType = WVML_LISTINGS
                            )
                        )
                    }
                }

                // A full page of 20 suggests more may exist, so the button returns. A short page,
                // such as 7, ends paging.
                if (seeMoreListings.size == DEFAULT_TAKE_SIZE) {
                    currentListings.add(AgentRowHolder(viewType = SEE_MORE_LISTINGS_BUTTON))
                }

                currentListings.add(AgentRowHolder(viewType = WHO_VIEWED_VIDEO))
            }

            userAdapter.submitList(currentListings)
        }

        // Assigning isChecked from inside a listener fires the other button's listener when the
        // state changes. The branches keep at least one of the two buttons checked: unchecking
        // agent forces consumer on.
        binding.agentViewsText.setOnCheckedChangeListener { _, isChecked ->
            if (binding.consumerViews.isEnabled && !isChecked) {
                // Consumer-only view. Reversing a one-element list leaves it unchanged.
                binding.lineChart.data = LineData(consumerAgentDataSet.reversed())
                binding.agentViewsText.isChecked = false
                binding.consumerViews.isChecked = true
                binding.numberOfViews.text = consumerViews.toString()
                binding.percentChange.setTextColor(getRelevantColor(consumerWeeklyViewsChange))
                binding.percentChange.text = getWeeklyChangeText(consumerWeeklyViewsChange)
                binding.profileViews.text = "Consumer views in the past $amountOfDays days"
            } else if (isChecked && binding.consumerViews.isChecked) {
                // Combined view. The series with the smaller 90-day count is put first, so after
                // reversal it is last and is drawn over the larger filled area. Equal counts take
                // the first branch.
                val tempList = ArrayList<LineDataSet>()
                when {
                    agentViews <= consumerViews -> {
                        tempList.addAll(
                            listOf(
                                agentDataSet.first(),
                                consumerAgentDataSet.first()
                            )
                        )
                    }
                    consumerViews <= agentViews -> {
                        tempList.addAll(
                            listOf(
                                consumerAgentDataSet.first(),
                                agentDataSet.first()
                            )
                        )
                    }
                }
                // The headline switches to the total count and the total weekly change.
                binding.lineChart.data = LineData(tempList.reversed())
                binding.numberOfViews.text = totalViews.toString()
                binding.percentChange.setTextColor(getRelevantColor(totalWeeklyViewsChange))
                binding.percentChange.text = getWeeklyChangeText(totalWeeklyViewsChange)
                binding.profileViews.text = "Total views in the past $amountOfDays days"
            } else if (!isChecked && !binding.consumerViews.isEnabled) {
                // Same consumer-only result as the first branch, reached when the consumer button
                // is disabled.
                binding.lineChart.data = LineData(consumerAgentDataSet.reversed())
                binding.agentViewsText.isChecked = false
                binding.consumerViews.isChecked = true
                binding.numberOfViews.text = consumerViews.toString()
                binding.percentChange.setTextColor(getRelevantColor(consumerWeeklyViewsChange))
                binding.percentChange.text = getWeeklyChangeText(consumerWeeklyViewsChange)
                binding.profileViews.text = "Consumer views in the past $amountOfDays days"
            }
            // Each toggle replays a one-second horizontal animation of the current chart data.
            binding.lineChart.animateX(1000)
        }

        // Mirror of the agent listener. Unchecking consumer forces agent on and shows the agent
        // series. Checking consumer while agent is checked shows the combined series.
        binding.consumerViews.setOnCheckedChangeListener { _, b ->
            if (binding.agentViewsText.isChecked && !b) {
                binding.consumerViews.isChecked = false
                binding.agentViewsText.isChecked = true
                // Agent-only view with the agent count, the agent weekly change and the day count
                // from amountOfDays.
                binding.lineChart.data = LineData(agentDataSet.reversed())
                binding.numberOfViews.text = agentViews.toString()
                binding.percentChange.setTextColor(getRelevantColor(agentWeeklyViewsChange))
                binding.percentChange.text = getWeeklyChangeText(agentWeeklyViewsChange)
                binding.profileViews.text = "Agent views in the past $amountOfDays days"
            } else if (!binding.agentViewsText.isChecked && !b) {
                binding.lineChart.data = LineData(agentDataSet.reversed())
                binding.consumerViews.isChecked = false
                binding.agentViewsText.isChecked = true
                binding.numberOfViews.text = agentViews.toString()
                binding.percentChange.setTextColor(getRelevantColor(agentWeeklyViewsChange))
                binding.percentChange.text = getWeeklyChangeText(agentWeeklyViewsChange)
                binding.profileViews.text = "Agent views in the past $amountOfDays days"
            } else if (b && binding.agentViewsText.isChecked) {
                // Same ordering rule as the agent listener's combined branch: the smaller series
                // is drawn on top.
                val tempList = ArrayList<LineDataSet>()
                when {
                    agentViews <= consumerViews -> {
                        tempList.addAll(
                            listOf(
                                agentDataSet.first(),
                                consumerAgentDataSet.first()
                            )
                        )
                    }
                    consumerViews <= agentViews -> {
                        tempList.addAll(
                            listOf(
                                consumerAgentDataSet.first(),
                                agentDataSet.first()
                            )
                        )
                    }
                }
                // Re-asserting isChecked = true does not fire the listener again, because the
                // state is unchanged.
                binding.lineChart.data = LineData(tempList.reversed())
                binding.consumerViews.isChecked = true
                binding.numberOfViews.text = totalViews.toString()
                binding.percentChange.setTextColor(getRelevantColor(totalWeeklyViewsChange))
                binding.percentChange.text = getWeeklyChangeText(totalWeeklyViewsChange)
                binding.profileViews.text = "Total views in the past $amountOfDays days"
            }
            binding.lineChart.animateX(1000)
        }
    }

    /**
     * Submits the given rows, or the adapter's current rows when none are given. In both modes it
     * then requests the first listings page, which the listings observer appends.
     */
    private fun setupCrossLinkingState(summary: HsEntityViewAnalyticsSummary?, listOnScreen: MutableList<AgentRowHolder>? = null) {
        binding.wvmpRecyclerview.visibility = View.VISIBLE
        binding.agentsContainerLayout.tag = ""

        // A null currentState, for example before the state observer has fired, falls through to
        // nonExhaustive().
        when (currentState) {
            is WhoViewedState.WhoViewedMyListing -> {
                // Listing mode adds the profile header and cross-link row once. The WVMP_HEADER
                // check stops repeated calls from stacking them.
                val list = listOnScreen ?: userAdapter.currentList.toMutableList()
                val hasHeader = !list.none { it.viewType == WVMP_HEADER }

                if (!hasHeader) {
                    list.add(AgentRowHolder(viewType = WVMP_HEADER))
                    list.add(AgentRowHolder(viewType = WHO_VIEWED_PROFILE_CROSS_LINK, summary = summary))
                }
                agentRowHolder = list
                userAdapter.submitList(list)
                // Offset 0 and page size 20. The result arrives through the listings observer.
                viewModel.getListingsFromAgent(userId, 0, DEFAULT_TAKE_SIZE)
            }
            is WhoViewedState.WhoViewedMyProfile -> {
                // Profile mode adds no cross-link rows.
                val list = listOnScreen ?: userAdapter.currentList.toMutableList()
                userAdapter.submitList(list)
                viewModel.getListingsFromAgent(userId, 0, DEFAULT_TAKE_SIZE)
            }
            else -> nonExhaustive()
        }
    }

    /**
     * Recomputed on every access. A non-empty impersonate_id in the "Brand" preferences replaces
     * the signed-in user's id. toInt throws NumberFormatException if the stored value is not an
     * integer.
     */
    @get:JvmName("whoViewedUserId")
    private val userId: Int
        get() {
            val promoData = getSharedPreferences("Brand", Context.MODE_PRIVATE)
            val impersonateId = promoData.getString("impersonate_id", "") ?: ""
            return if (impersonateId.isNotEmpty()) {
                impersonateId.toInt()
            } else {
                userManager.myUserId()
            }
        }

    /**
     * Called with each stats emission. It caches counts and datasets for the toggles, sends a
     * track event, then takes either the empty-performance path or the chart path. It ends by
     * hiding the shimmer and observing profileViews.
     */
    private fun setupViewAndChartState(stats: AnalyticsStats) {
        var consumerViewData: List<HsEntityProfileAnalyticViewDataPoint>? = null
        var agentViewData: List<HsEntityProfileAnalyticViewDataPoint>? = null
        val listingViews = stats.viewsPast90Days
        val weeklyChange = stats.weeklyChange

        // Only listing stats fill the cached counts. On a profile screen they keep earlier values,
        // and totalWeeklyViewsChange is also left unchanged.
        stats.listingStats?.let {
            consumerViewData = stats.listingStats?.consumerViewStats?.viewData
            agentViewData = stats.listingStats?.agentViewStats?.viewData

            totalViews = stats.listingStats?.viewsPast90Days ?: 0
            agentViews = stats.listingStats?.agentViewStats?.viewsPast90Days ?: 0
            consumerViews = stats.listingStats?.consumerViewStats?.viewsPast90Days ?: 0

            agentWeeklyViewsChange = stats.listingStats?.agentViewStats?.weeklyChange
            consumerWeeklyViewsChange = stats.listingStats?.consumerViewStats?.weeklyChange
            totalWeeklyViewsChange = weeklyChange
        }

        // Re-runs onCreateOptionsMenu, which picks the menu by subscription status.
        invalidateOptionsMenu()

        // Sends a feature-viewed event carrying the listing id (null for a profile), the
        // subscription flag and the 90-day view count, with 0 used when that count is null. The
        // promo params are copied with the current date in US MM/dd/yy form and the utm medium.
        when (whoViewedState) {
            is WhoViewedState.WhoViewedMyListing -> {
                viewModel.makeTrackEvent(
                    HsEntityViewTrackUserEventParams(
                        HsEntityViewTrackUserEventTypeEnum.ListingFeatureViewed,
                        (whoViewedState as WhoViewedState.WhoViewedMyListing).listingId,
                        hasProPlusAvailable,
                        listingViews ?: 0,
                        promoParams.copy(
                            date = SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate()),
                            medium = utmMedium
                        )
                    )
                )
            }
            is WhoViewedState.WhoViewedMyProfile -> {
                viewModel.makeTrackEvent(
                    HsEntityViewTrackUserEventParams(
                        HsEntityViewTrackUserEventTypeEnum.ProfileFeatureViewed,
                        null,
                        hasProPlusAvailable,
                        listingViews ?: 0,
                        promoParams.copy(
                            date = SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate()),
                            medium = utmMedium
                        )
                    )
                )
            }
        }

        // Empty-performance path. The chart is hidden and either the empty image or the upsell is
        // shown, depending on subscription status. The spinner, percent change and collapsed
        // header are hidden.
        if (stats.showEmptyPerformance) {
            binding.lineChart.visibility = View.GONE
            // The image depends on whether profileStats is present.
            binding.emptyPerformanceView.visibility = if (!hasProPlusAvailable) View.GONE else View.VISIBLE
            binding.emptyPerformanceView.setImageDrawable(
                ContextCompat.getDrawable(
                    baseContext,
                    if (stats.profileStats != null) R.drawable.empty_set_vid else R.drawable.empty_set_vid_new
                )
            )
            binding.upsellLayout.visibility = if (!hasProPlusAvailable) View.VISIBLE else View.GONE
            binding.agentsContainerLayout.visibility = View.GONE

            // Profile mode submits rows directly with no summary. Listing mode first fetches
            // profile views, whose result reaches setupCrossLinkingState through the observer
            // registered at the end of this method.
            if (currentState is WhoViewedState.WhoViewedMyProfile) setupCrossLinkingState(summary = null)
            else viewModel.getProfileViews()

            binding.numberOfViews.text = NumberFormat.getNumberInstance(Locale.US).format(listingViews)
            binding.profileViews.text = "Total Views in the past 90 days"
            binding.percentChange.visibility = GONE
            binding.spinnerLayout.visibility = GONE
            binding.proTipLayout.visibility = if (currentState is WhoViewedState.WhoViewedMyProfile) View.VISIBLE else View.GONE
            // The pro tip layout is visible only in profile mode, but its text is set in both
            // modes.
            binding.proTipPhotos.text = proTipAgents
            // setupBoostYourViews casts to the listing state in its click handlers. It is called
            // only when the stats ask for it.
            if (stats.showBoostYourViews) setupBoostYourViews()
            binding.collapsedHeader.visibility = GONE
            binding.loading.visibility = GONE

            // Opens the order summary with the promo campaign, a source and a content value that
            // reflect the current mode, and the WHO_VIEWED and ALL features.
            binding.unlockButton.setOnClickListener {
                startActivity(
                    GmbOrderSummaryActivity.getIntent(
                        this,
                        campaign = promoParams.campaign,
                        source = if (currentState is WhoViewedState.WhoViewedMyListing) {
                            HsProPlusSourceType.WhosViewedMyListing.source
                        } else {
                            HsProPlusSourceType.WhosViewedMyProfile.source
                        },
                        content = if (currentState is WhoViewedState.WhoViewedMyListing) "listing" else "profile",
                        term = HsProPlusTermType.WhosViewedMyProfile.term,
                        features = arrayListOf(HsSubscriptionProPlusFeatureEnum.WHO_VIEWED, HsSubscriptionProPlusFeatureEnum.ALL)
                    )
                )
            }
        } else {
            // Chart path. The headline, day count and percent change are set before the
            // subscription check decides whether the chart stays visible.
            binding.lineChart.visibility = View.VISIBLE
            val lineDataSets = ArrayList<LineDataSet>()

            binding.numberOfViews.text = NumberFormat.getNumberInstance(Locale.US).format(listingViews ?: 0)
            // For example, an agent series with 30 data points makes the toggle texts read "past
            // 30 days". Without that series the count is 90.
            amountOfDays = stats.listingStats?.agentViewStats?.viewData?.size ?: 90
            binding.profileViews.text = stats.profileViewsText
            binding.percentChange.setTextColor(getRelevantColor(weeklyChange))
            binding.percentChange.text = stats.percentChangeText
            // A null weekly change hides the percent text entirely.
            binding.percentChange.visibility = if (weeklyChange == null) GONE else VISIBLE

            // Without the subscription, the chart is replaced by the upsell layout and no datasets
            // are built.
            if (!hasProPlusAvailable) {
                binding.upsellLayout.visibility = View.VISIBLE
                binding.lineChart.visibility = View.GONE
                binding.unlockButton.setOnClickListener {
                    startActivity(
                        GmbOrderSummaryActivity.getIntent(
                            this,
                            campaign = promoParams.campaign,
                            source = if (currentState is WhoViewedState.WhoViewedMyListing) {
                                HsProPlusSourceType.WhosViewedMyListing.source
                            } else {
                                HsProPlusSourceType.WhosViewedMyProfile.source
                            },
                            content = if (currentState is WhoViewedState.WhoViewedMyListing) "listing" else "profile",
                            term = HsProPlusTermType.WhosViewedMyProfile.term,
                            features = arrayListOf(HsSubscriptionProPlusFeatureEnum.WHO_VIEWED, HsSubscriptionProPlusFeatureEnum.ALL)
                        )
                    )
                }
            } else {
                // Subscribers see the boost section here too when the stats ask for it.
                if (stats.showBoostYourViews) setupBoostYourViews()

                binding.lineChart.visibility = View.VISIBLE
                when (whoViewedState) {
                    is WhoViewedState.WhoViewedMyListing -> {
                        // Each data point becomes an Entry whose x is the point's date in epoch
                        // milliseconds as a Float and whose y is the count.
                        // WhoViewedDateAxisValueFormatter turns x back into axis labels.
                        var agentEntry: List<Entry>? = null
                        var consumerEntry: List<Entry>? = null
                        agentViewData?.apply {
                            agentEntry = map {
                                Entry(
                                    it.date.time.toFloat(),
                                    it.count.toFloat()
                                )
                            }
                        }

                        consumerViewData?.apply {
                            consumerEntry = map {
                                Entry(
                                    it.date.time.toFloat(),
                                    it.count.toFloat()
                                )
                            }
                        }

                        when {
                            // The larger series is added last so that, after the reversal at the
                            // end, it is drawn first. Equal counts take this branch. A zero
                            // consumer total keeps the consumer dataset out of the chart but still
                            // caches it for the toggles.
                            agentViews >= consumerViews -> {
                                consumerEntry?.run {
                                    Collections.sort(this, EntryXComparator())
                                    val dataSet = buildDataSet(this, whoViewedState, "Consumer Views")
                                    consumerAgentDataSet.clear()
                                    consumerAgentDataSet = arrayListOf(dataSet)
                                    // When the consumer 90-day count is 0, the left axis minimum
                                    // is pinned to 0 instead of adding a flat series.
                                    val add = stats.listingStats?.consumerViewStats?.viewsPast90Days == 0
                                    if (!add) lineDataSets.add(dataSet)
                                    else binding.lineChart.axisLeft.axisMinimum = 0.0f
                                }
                                agentEntry?.apply {
                                    Collections.sort(this, EntryXComparator())
                                    val dataSet = buildDataSet(this, whoViewedState, "Agent Views")
                                    lineDataSets.add(dataSet)
                                    agentDataSet.clear()
                                    agentDataSet = arrayListOf(dataSet)
                                }
                            }
                            // The consumer total is larger here, so the agent series is added
                            // first and ends up on top after reversal.
                            consumerViews >= agentViews -> {
                                agentEntry?.run {
                                    Collections.sort(this, EntryXComparator())
                                    val dataSet = buildDataSet(this, whoViewedState, "Agent Views")
                                    lineDataSets.add(dataSet)
                                    agentDataSet.clear()
                                    agentDataSet = arrayListOf(dataSet)
                                }
                                consumerEntry?.apply {
                                    // Unlike the branch above, a zero consumer total here skips
                                    // building the dataset, so consumerAgentDataSet keeps its
                                    // previous content.
                                    val add = stats.listingStats?.consumerViewStats?.viewsPast90Days == 0
                                    if (!add) {
                                        Collections.sort(this, EntryXComparator())
                                        val dataSet = buildDataSet(this, whoViewedState, "Consumer Views")
                                        consumerAgentDataSet.clear()
                                        consumerAgentDataSet = arrayListOf(dataSet)
                                        val dataSet3 = stats.listingStats?.consumerViewStats?.viewsPast90Days == 0
                                        if (!dataSet3) lineDataSets.add(dataSet)
                                        else binding.lineChart.axisLeft.axisMinimum = 0.0f
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Profile mode charts a single unlabeled series from profileStats, and
                        // only when it has points.
                        val consumerEntry =
                            stats.profileStats?.viewData?.map {
                                Entry(
                                    it.date.time.toFloat(),
                                    it.count.toFloat()
                                )
                            }
                        consumerEntry?.let {
                            if (it.isNotEmpty()) {
                                Collections.sort(it, EntryXComparator())
                                lineDataSets.add(buildDataSet(it, whoViewedState))
                            }
                        }
                    }
                }

                // The dataset list is reversed before display, which sets the drawing order
                // described above. With nothing to draw, the empty image is shown and the chart
                // keeps no data.
                if (lineDataSets.isNotEmpty()) {
                    binding.lineChart.data = LineData(lineDataSets.reversed())
                    binding.lineChart.animateX(1000)
                    // The legend is shown only for the two-series listing chart.
                    if (whoViewedState is WhoViewedState.WhoViewedMyListing) {
                        binding.legendWrapper.visibility = VISIBLE
                    }
                } else {
                    binding.emptyPerformanceView.visibility = VISIBLE
                }
            }
        }

        // The shimmer placeholder is removed after either path.
        binding.shimmerViewContainer.stopShimmer()
        binding.shimmerViewContainer.visibility = View.GONE
        // Observed only after stats arrive, and again on each later stats emission. LiveData
        // delivers any value it already holds as soon as the observer is registered.
        viewModel.profileViews.observe(this) {
            setupCrossLinkingState(it)
        }
    }

    /**
     * Formats with US grouping. For example, 12 gives "+12% since last week", -5 gives "-5% since
     * last week", 0 gives "0% since last week", 1500 gives "+1,500% since last week" and null
     * gives an empty string.
     */
    private fun getWeeklyChangeText(weeklyChange: Int?): String {
        return weeklyChange?.let {
            if (weeklyChange > 0) {
                "+" + NumberFormat.getNumberInstance(Locale.US).format(weeklyChange) + "% since last week"
            } else {
                NumberFormat.getNumberInstance(Locale.US).format(weeklyChange) + "% since last week"
            }
        }.orEmpty()
    }

    /**
     * Reveals the boost section and wires its two buttons. Both click handlers cast whoViewedState
     * to WhoViewedMyListing, so this must only run on listing screens.
     */
    private fun setupBoostYourViews() {
        binding.boostViewsLayout.visibility = View.VISIBLE
        binding.boostViewsSpace.visibility = View.VISIBLE
        // Opens the campaign point-of-sale screen for this listing, with today's date in the promo
        // params.
        binding.promoteListingButton.setOnClickListener {
            startActivity(
                CampaignPOSActivity.getIntent(
                    baseContext,
                    CampaignPOSActivity.POSData.ListingId((whoViewedState as WhoViewedState.WhoViewedMyListing).listingId),
                    HsPromoParams(
                        source = HsProPlusSourceType.WhosViewedMyListing.source,
                        medium = utmMedium,
                        date = SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate())
                    )
                )
            )
        }
        // Records a share event, then shares a listing URL as plain text. The share happens only
        // when the state carries header info.
        binding.shareListingButton.setOnClickListener {
            viewModel.makePropertySharedTrackUserEvent()
            (whoViewedState as WhoViewedState.WhoViewedMyListing).hasListingHeaderInfo?.run {
                // ACTION_SEND is started directly, without a chooser wrapper.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, urlBuilder.buildListingUrl(this))
                startActivity(shareIntent)
            }
        }
    }

    /**
     * Hides the spinner area, the collapsed header and the list when there are no viewers.
     */
    private fun hideAgentViews() {
        binding.collapsedHeader.visibility = GONE
        binding.spinnerLayout.visibility = GONE
        binding.wvmpRecyclerview.visibility = GONE
    }

    // Inserts an upsell row before the fifth row and then every ten rows.
    private fun addUpSellRowToList(agentRowHolder: List<AgentRowHolder>): List<AgentRowHolder> {
        // The input is copied, and rows are inserted into the copy at indexes taken from the
        // original list.
        val list = agentRowHolder.toMutableList()
        // Lists with fewer than 5 rows come back unchanged.
        if (agentRowHolder.size >= 5) {
            var upsellPositionIndex = 5
            // For 20 rows, rows are inserted at indexes 4 and 14 of the growing copy. The result
            // has 4 originals, an inserted row, 9 originals, another inserted row and then the
            // last 7 originals.
            agentRowHolder.forEachIndexed { index, profileView ->
                if (index + 1 == upsellPositionIndex) {
                    upsellPositionIndex += 10
                    // The inserted row is an AGENT_ROW that reuses the profile of the original row
                    // at that index. It is built without a hasProPlusAvailable argument.
                    list.add(
                        index, AgentRowHolder(
                            viewType = AGENT_ROW,
                            profileView = profileView.profileView
                        )
                    )
                }
            }
        }
        return list
    }

    /**
     * Green resource for positive changes, red for negative ones, and gray for zero or null.
     */
    private fun getRelevantColor(weeklyChange: Int?) =
        when {
            weeklyChange == null -> Color.GRAY
            weeklyChange > 0 -> ContextCompat.getColor(baseContext, R.color.hs_green_text)
            weeklyChange < 0 -> Color.RED
            else -> Color.GRAY
        }

    /**
     * The label only chooses the color; every dataset gets an empty label. In listing mode, the
     * agent series uses chartColor0 and everything else uses chartColor4.
     */
    private fun buildDataSet(entries: List<Entry>, state: WhoViewedState, label: String = "") =
        when (state) {
            is WhoViewedState.WhoViewedMyListing -> {
                // Changes the chart's shared x axis as a side effect. With 10 or fewer points,
                // exactly that many labels are forced, so 7 points give 7 evenly spaced labels.
                if (entries.size <= 10) binding.lineChart.xAxis.setLabelCount(entries.size, true)
                // A smooth filled curve with no circles, value labels or highlighting.
                LineDataSet(entries, "").apply {
                    mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                    color = if (label == "Agent Views") {
                        ContextCompat.getColor(baseContext, R.color.chartColor0)
                    } else {
                        ContextCompat.getColor(baseContext, R.color.chartColor4)
                    }
                    fillAlpha = 255
                    fillColor = if (label == "Agent Views") {
                        ContextCompat.getColor(baseContext, R.color.chartColor0)
                    } else {
                        ContextCompat.getColor(baseContext, R.color.chartColor4)
                    }
                    setDrawCircles(false)
                    setDrawValues(false)
                    setDrawFilled(true)
                    isHighlightEnabled = false
                }
            }
            is WhoViewedState.WhoViewedMyProfile -> {
                // Profile mode ignores the label and always uses chartColor0.
                LineDataSet(entries, "").apply {
                    mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                    colors = listOf(ContextCompat.getColor(baseContext, R.color.chartColor0))
                    fillAlpha = 255
                    fillColor = ContextCompat.getColor(baseContext, R.color.chartColor0)
                    setDrawCircles(false)
                    setDrawValues(false)
                    setDrawFilled(true)
                    isHighlightEnabled = false
                }
            }
        }

    /**
     * One-time chart configuration, run before any data is assigned. It sets the axis styling and
     * turns off all touch interaction.
     */
    private fun setupLineChart() {
        binding.lineChart.legend.form = Legend.LegendForm.NONE
        binding.lineChart.xAxis.apply {
            labelRotationAngle = -45f
            textColor = ContextCompat.getColor(baseContext, R.color.black_semi_transparent)
            setDrawGridLines(false)
            setDrawLabels(true)
            granularity = 1f
            position = XAxis.XAxisPosition.BOTTOM
            // X values are epoch milliseconds, so labels rely on this formatter.
            valueFormatter = WhoViewedDateAxisValueFormatter()
        }
        binding.lineChart.axisRight.isEnabled = false
        binding.lineChart.axisLeft.apply {
            granularity = 1f
            textColor = ContextCompat.getColor(baseContext, R.color.black_semi_transparent)
            // A dashed grid with 15-unit dashes and gaps and a phase of 15.
            enableGridDashedLine(15F, 15F, 15F)
            setDrawZeroLine(false)
        }
        binding.lineChart.apply {
            setTouchEnabled(false)
            isDragEnabled = false
            setScaleEnabled(false)
            // An empty no-data text leaves the chart area blank until data arrives.
            setNoDataText("")
            isDoubleTapToZoomEnabled = false
            description.isEnabled = false
        }
    }

    override fun layoutMainMenu(): Boolean {
        return false
    }

    /**
     * The menu resource depends on subscription status. Returning true always displays the
     * inflated menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (hasProPlusAvailable) menuInflater.inflate(R.menu.me_tab_menu, menu)
        else menuInflater.inflate(R.menu.activity_main, menu)
        return true
    }

    /**
     * Settings, the camera flow and home are consumed here. Other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_settings -> updateSettings()
            R.id.menu_take_snap -> startActivity(Intent(this, ActivityCycle::class.java))
            // The toolbar up arrow, enabled in the state observer, behaves like back.
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Disposing before super ends the spinner subscription while the views still exist.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun updateSettings() {
        val intent = Intent(this, ActivitySettings::class.java)
        // REORDER_TO_FRONT brings an existing settings activity in this task to the front instead
        // of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }
}
