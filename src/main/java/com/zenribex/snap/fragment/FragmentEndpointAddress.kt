/*
 * A fragment that renders the page for a single property address (a building or a multi-unit
 * address) from a PropertyAddressDetail. itemUpdated receives each new detail, wraps it in a
 * PropertyAddressDetailDelegate and passes it to updateUI, which fills every section in turn:
 * summary, matched-unit carousel, check-in button or teaser ad, unit list, schools, map, agent
 * lead-gen, similar listings, conversations and neighborhood. Network calls run on the io
 * scheduler and report back on the main thread, and every subscription is added to
 * compositeDisposable. The newInstance factories build the argument bundle, and onCreate reads the
 * matched property ids from it before any updateUI call can use them.
 */
package com.zenribex.snap.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenribex.ads.gmb.management.media.ui.SpacesItemDecoration
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.myagents.data.MyAgentListRelevantUseCase
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.toPx
import com.zenribex.core.utmMedium
import com.zenribex.core.api.UrlBuilder
import com.zenribex.core.data.StaticImageUseCase
import com.zenribex.core.event.EventObserver
import com.zenribex.core.extensions.plusAssign
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.filter.model.cache.SearchCriteriaRepository
import com.zenribex.listingmedia.view.ListingMediaItemEnum
import com.zenribex.listingmedia.view.ListingMediaState
import com.zenribex.messaging.ConversationTracking
import com.zenribex.neighborhood.NeighborhoodActivity
import com.zenribex.neighborhood.NeighborhoodViewModel
import com.zenribex.neighborhood.model.NeighborhoodEntryPointViewState
import com.zenribex.rebny.models.CityMode
import com.zenribex.shared_res.R
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.PropertyAddressesRepository
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.PropertyAddressDetail
import com.zenribex.snap.api.model.PropertyAddressDetailDelegate
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.cache.util.AbstractItemWatcher
import com.zenribex.snap.model.HasBasicPropertyDetails
import com.zenribex.snap.model.HasListingComparisonData
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.model.HsPropertyAddressTrackUserEventTypeEnum
import com.zenribex.snap.view.viewendpoint.OnSortChangedListener
import com.zenribex.snap.view.viewendpoint.PropertySummaryView
import com.zenribex.snap.view.viewproperty.BuildingPageAdapter
import com.zenribex.user.api.model.HsUserDetailsDelegate
import com.zenribex.util.nonExhaustive

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import org.joda.time.DateTime

import timber.log.Timber

@AndroidEntryPoint
class FragmentEndpointAddress : Hilt_FragmentEndpointAddress() {

    /**
     * Queried only in updateUI, and only when the current user has no pro available, to fill the
     * agent lead-gen section.
     */
    @Inject
    lateinit var myAgentUseCase: MyAgentListRelevantUseCase

    /**
     * Used only to send the PageViewed event when the address is multi-unit.
     */
    @Inject
    lateinit var propertyAddressesRepository: PropertyAddressesRepository

    @Inject
    lateinit var searchCriteria: SearchCriteriaRepository

    @Inject
    lateinit var staticImageUseCase: StaticImageUseCase

    @Inject
    lateinit var urlBuilder: UrlBuilder

    /**
     * Wraps the latest detail. It stays null until the first non-null item arrives and goes back
     * to null if itemUpdated receives null. Both getHasBasicPropertyDetails and
     * getHasListingHeaderInfo return this same object.
     */
    private var mPropertyAddressDetailDelegate: PropertyAddressDetailDelegate? = null
    /**
     * Property ids of units that matched the search, read from the BUILDING_PROPERTIES argument.
     * It stays null when the argument is missing or is not a LongArray (the cast is `as?`), and
     * then the matched-units fetch in updateUI is skipped.
     */
    private var matchedPropertiesList: LongArray? = null

    /**
     * Overwritten with the delegate's transaction type on each updateUI; it holds 0 until the
     * first update.
     */
    private var transactionType: Byte = 0

    /**
     * Adapter to setup a carousel view in the Building page to see different units in the Multi Unit Address.
     */
    private val buildingPageAdapter: BuildingPageAdapter = BuildingPageAdapter { item ->
        requireContext().startActivity(Intent(context, ActivityEndpoint::class.java).putExtra(
            ActivityEndpoint.PROPERTY_ADDRESS_ITEM_DELEGATE_TAG, item.delegate() as Serializable
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Scoped to this fragment by viewModels(); setUpNeighborhoodView observes its state and
     * effects.
     */
    private val neighborhoodViewModel by viewModels<NeighborhoodViewModel>()

    /**
     * On every resume, the multiple-properties view gets currentText copied back from its search
     * field text.
     */
    override fun onResume() {
        super.onResume()
        viewEndpointMultipleProperties.currentText = viewEndpointMultipleProperties.propertySearchFieldText
    }

    /**
     * The watcher comes from ldpViewModel, keyed by the PropertyAddressDetail class.
     */
    override fun getWatcher(): AbstractItemWatcher<PropertyAddressDetail> {
        return ldpViewModel.getWatcher(PropertyAddressDetail::class.java)
    }

    /**
     * Arguments may be absent; in that case matchedPropertiesList keeps its null default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            matchedPropertiesList = bundle.getSerializable(ActivityEndpoint.BUILDING_PROPERTIES) as? LongArray
        }
    }

    override fun itemUpdated(item: PropertyAddressDetail?) {
        // NYC mode is set before super.itemUpdated runs. A null item, a null defaultParentArea or
        // a different cityMode all give false.
        setIsNycMode(item?.defaultParentArea?.cityMode == CityMode.NYC)
        super.itemUpdated(item)
        // A null item clears the delegate, so updateUI is not called and the views keep whatever
        // they last showed.
        mPropertyAddressDetailDelegate = item?.let {
            PropertyAddressDetailDelegate(it)
        }
        mPropertyAddressDetailDelegate?.also { updateUI(it) }
    }

    /**
     * Returns the same delegate as getHasListingHeaderInfo, or null before the first item.
     */
    override fun getHasBasicPropertyDetails(): HasBasicPropertyDetails? = mPropertyAddressDetailDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs here because binding views exist only once the view has been created.
        setUpBuildingMedia()
    }

    /**
     * Sets up the horizontal media strip with 8 units of spacing converted to pixels and no item
     * animator, and backs it with the shared listingMediaAdapter.
     */
    private fun setUpBuildingMedia() {
        binding.buildingMediaList.run {
            addItemDecoration(SpacesItemDecoration(8.toPx))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = null
            adapter = listingMediaAdapter
        }
    }

    override fun updateListingMedia(listingMediaState: ListingMediaState?) {
        super.updateListingMedia(listingMediaState)
        // The media section is only made visible here; this method never hides it, even if the
        // adapter later has zero items.
        if (listingMediaAdapter.itemCount > 0) {
            binding.endpointBuildingMedia.visibility = View.VISIBLE
        }
    }

    /**
     *  fun to setup the search match view with the list of [HsPropertyAddressItem]
     */
    internal fun setUpSearchMatchesSection(matches: List<HsPropertyAddressItem>) {
        // The layout manager is replaced on every call. The decoration is added only when none
        // exists, so repeated calls do not stack the 8-unit spacing.
        binding.buildingPagesUnits.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            if (itemDecorationCount == 0) addItemDecoration(SpacesItemDecoration(8.toPx))
            adapter = buildingPageAdapter
        }
        buildingPageAdapter.submitList(matches)

        binding.endpointSearchMatchHeader.run {
            // The header is GONE when the adapter reports no items, and VISIBLE for one or more.
            visibility = if (buildingPageAdapter.itemCount > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * this fun updates the UI with all values.
     */

    override fun <T : HasListingHeaderInfo?> updateUI(hasListingHeaderInfo: T) {
        // Only a PropertyAddressDetailDelegate is rendered; any other HasListingHeaderInfo returns
        // here with the views unchanged. After this check the compiler treats the argument as the
        // delegate, which is what allows propertyAddressDetail to be read near the end.
        if (hasListingHeaderInfo !is PropertyAddressDetailDelegate) {
            return
        }

        // Property documents are not shown on this page
        documentsHeaderView().visibility = View.GONE

        hasListingHeaderInfo.let { delegate ->
            binding.viewEndpointSignInBanner.visibility = View.GONE

            with(delegate) {
                // A null or empty summary hides the summary view. The summary header later copies
                // this visibility.
                val summary = delegate.propertySummary
                if (summary.isNullOrEmpty()) {
                    binding.propertySummaryView.visibility = View.GONE
                } else {
                    // Set summary data
                    val items = summary.map { item ->
                        PropertySummaryView.PropertyFieldItem(item.name, item.value, item.valueDisplay, item.dataType)
                    }
                    // Builds the summary state. Missing amenities become an empty list, and
                    // isAgent is true only when the user's permissions include AGENT.
                    val state = PropertySummaryView.State(
                        items,
                        delegate,
                        buildingAmenities = delegate.amenities?.map {
                            it.value
                        } ?: listOf(),
                        isAgent = userManager.getMyUserDetails().delegate().permissions.contains(HsUserDetailsDelegate.Permission.AGENT)
                    )
                    binding.propertySummaryView.sectionTitle = requireContext().getString(R.string.building_summary)
                    binding.propertySummaryView.render(state)
                    binding.propertySummaryView.visibility = View.VISIBLE
                }
            }

            // This check runs on every updateUI, so each item update can fetch the matched units
            // again until listing media has been seen.
            transactionType = delegate.transactionType
            // Load the matched units unless listing media has already been seen
            if (!ldpViewModel.hasSeenListingMedia && matchedPropertiesList != null) {
                // Each id triggers its own getListing call, and flatMap merges the results into
                // one list. Because flatMap emits in completion order rather than input order, ids
                // [10, 20] can yield [listing 20, listing 10]. If any single call fails, the whole
                // list fails: the error is only logged and the carousel is not set up.
                compositeDisposable.add(Observable.fromIterable(matchedPropertiesList?.toMutableList())
                    .subscribeOn(Schedulers.io())
                    .flatMap { propertyId ->
                        return@flatMap apiFacade.getListing(propertyId).toObservable()
                    }.toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { setUpSearchMatchesSection(it) },
                        { Timber.d(it) }
                    ))
            }

            // show check in button if allowed
            if (delegate.canCheckIn() && showSafetyView(delegate)) {
                val loc = location

                // Checks with the server, using the three ids and the current coordinates, whether
                // check-in can start. True shows check-in and hides the three ad views. False
                // shows the teaser ad instead. An error is only logged, so neither the check-in
                // button nor the teaser is shown.
                compositeDisposable += apiFacade.canStartRx(
                    delegate.propertyAddressId, delegate.propertyId, delegate.listingId, loc.latitude, loc.longitude
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { canStart ->
                            if (canStart) {
                                checkIn?.visibility = View.VISIBLE
                                viewFacebookAd?.visibility = View.GONE
                                inviteWizardView?.visibility = View.GONE
                                facebookAdLayout?.visibility = View.GONE
                            } else {
                                setUpTeaserAd(delegate.teaser, false)
                            }
                        },
                        { Timber.d(it) }
                    )

                // This runs right away, before canStartRx answers, and it is also called in the
                // else branch, so the button controller is always hooked up.
                hookUpButtonController(propertyAddressItemDelegate)
            } else {
                setUpTeaserAd(delegate.teaser, false)

                hookUpButtonController(propertyAddressItemDelegate)
            }

            // Gives the history section the listing detail store held by ldpViewModel.
            binding.endpointHistory.setListingDetailStore(ldpViewModel.listingDetailStore)

            if (delegate.isMultiUnitAddress()) {
                // The event date uses the pattern MM/dd/yy with the US locale, which gives a
                // two-digit month, day and year.
                propertyAddressesRepository.trackEvent(
                    HsPropertyAddressTrackUserEventTypeEnum.PageViewed,
                    HsPromoParams(
                        medium = requireContext().utmMedium,
                        date = SimpleDateFormat(
                            "MM/dd/yy",
                            Locale.US
                        ).format(DateTime().toDate()
                        )
                    )
                )
                // A null building id is sent as 0. The three lists are joined in the order for
                // sale, for rent, other, and removeProperties is called on each item's delegate
                // before the list reaches the view.
                compositeDisposable += apiFacade.getSegmentedPropertiesByPropertyAddressId(
                    delegate.propertyAddressDetail.building?.id ?: 0,
                    null
                )
                    .toObservable()
                    .map { it.forSaleList + it.forRentList + it.otherList }
                    .flatMapIterable { it }
                    .map { propertyBrief ->
                        propertyBrief.delegate()
                            .removeProperties()
                        propertyBrief
                    }
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { propertyBriefs ->
                            viewEndpointMultipleProperties.setModel(propertyBriefs)
                            // The wrapper copies whatever visibility setModel left on the
                            // multiple-properties view.
                            binding.endpointMultiplePropertiesWrapper.visibility = viewEndpointMultipleProperties.visibility
                        },
                        { Timber.d(it) }
                    )
            } else {
                // For a single-unit address both the list and its wrapper are hidden.
                viewEndpointMultipleProperties.visibility = View.GONE
                binding.endpointMultiplePropertiesWrapper.visibility = View.GONE
            }

            // Shows the "Sort" link text only while the sort control is shown; otherwise the link
            // text is an empty string.
            viewEndpointMultipleProperties.setOnSortChangedListener(object : OnSortChangedListener {
                override fun onSortChanged(isSortShown: Boolean) {
                    if (isSortShown) {
                        binding.endpointMultiplePropertiesWrapper.linkText = "Sort"
                    } else {
                        binding.endpointMultiplePropertiesWrapper.linkText = ""
                    }
                }
            })

            binding.endpointSummaryHeader.title = requireContext().getString(R.string.building_details)

            // The summary header follows the summary view's visibility, so an empty summary hides
            // both.
            binding.endpointSummaryHeader.visibility = binding.propertySummaryView.visibility

            // The schools header and the disclaimer mirror the schools view's visibility after
            // setModel.
            binding.endpointSchools.setModel(delegate.schools, apiFacade)
            binding.endpointSchoolsHeader.visibility = binding.endpointSchools.visibility
            binding.schoolDisclaimer.visibility = binding.endpointSchools.visibility

            binding.endpointMap.setModel(delegate, mapsController)
            // The map header follows the map view's visibility after setModel.
            binding.endpointMapHeader.visibility = binding.endpointMap.visibility

            // Lead-gen loads only for users without pro available. On error the lead-gen view is
            // hidden, while its wrapper keeps its earlier state.
            if (!userManager.getMyUserDetails().hasProAvailable()) {
                compositeDisposable.add(
                    myAgentUseCase.getAgentListRelevant(delegate)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The first list comes from the use case and the second is always
                            // empty. A click on a displayed agent is forwarded to
                            // leadGenViewModel.
                            viewEndpointLeadGen.setModel(it, emptyList(), detail = delegate, clickAction =
                                { action -> leadGenViewModel.handleDisplayedAgentClickAction(action) }
                            )
                            binding.endpointLeadGenWrapper.title = viewEndpointLeadGen.title
                            binding.endpointLeadGenWrapper.visibility = viewEndpointLeadGen.visibility
                        }, {
                            Timber.d(it)
                            viewEndpointLeadGen.visibility = View.GONE
                        })
                )
            }

            // Show similar listings
            if (hasListingHeaderInfo is HasListingComparisonData && delegate.canGetSimilarListings()) {
                // Similar listings are requested only when the delegate also implements
                // HasListingComparisonData and canGetSimilarListings() returns true.
                relatedListingsViewModel.getSimilarListings(delegate.propertyId, delegate.transactionType)
            }
        }

        // hide progress overlay
        loadingView.visibility = View.GONE

        // The conversations header mirrors the section's visibility after setModel.
        binding.conversationsSection.setModel(
            hasListingHeaderInfo,
            ConversationTracking.ConversationViewSource.PropertyEndpoint.sourceNumber
        )
        binding.conversationsHeader.visibility = binding.conversationsSection.visibility

        DivergentTargetLogic.executeForCitysnapOnly {
            // When the address has no defaultParentArea, the neighborhood view is left as it was.
            hasListingHeaderInfo.propertyAddressDetail.defaultParentArea?.let {
                setUpNeighborhoodView(it)
            }
        }
    }

    /**
     * Shows the neighborhood entry point at once. Its state observer ignores the emitted state
     * value and always renders an entry state built from areaItem. Effects either hide the view or
     * open the neighborhood screen. Observing with viewLifecycleOwner stops delivery once the view
     * is destroyed.
     */
    internal fun setUpNeighborhoodView(areaItem: HSAreaItem) {
        binding.neighborhoodView.visibility = View.VISIBLE
        val stateObserver = Observer<NeighborhoodViewModel.State> {
            binding.neighborhoodView.state = NeighborhoodEntryPointViewState(areaItem)
        }
        val eventObserver = EventObserver<NeighborhoodViewModel.Effect> {
            when (it) {
                is NeighborhoodViewModel.Effect.HideNeighborhoodView -> {
                    binding.neighborhoodView.visibility = View.GONE
                }

                is NeighborhoodViewModel.Effect.NavigateToNeighborhood -> {
                    navigateToNeighborhood(areaItem)
                }

                else -> nonExhaustive()
            }
        }

        // A tap on explore opens the neighborhood screen directly, without going through the view
        // model.
        binding.neighborhoodView.setExploreClickListener {
            navigateToNeighborhood(areaItem)
        }

        neighborhoodViewModel.liveDataState.observe(viewLifecycleOwner, stateObserver)
        neighborhoodViewModel.liveDataEffects.observe(viewLifecycleOwner, eventObserver)
    }

    /**
     * Starts the neighborhood screen for the given area, using the intent built by
     * NeighborhoodActivity.getIntent.
     */
    private fun navigateToNeighborhood(areaDetail: HSAreaItem) {
        // Open NeighborHoodActivity
        startActivity(NeighborhoodActivity.getIntent(requireContext(), areaDetail))
    }

    /**
     * Exposes the current delegate for the header info, or null before the first item.
     */
    override fun getHasListingHeaderInfo(): HasListingHeaderInfo? = mPropertyAddressDetailDelegate

    companion object {
        /**
         * String tag for this fragment type.
         */
        const val FRAG_TAG = "EndpointAddressFragment"

        /**
         * Factory for callers that have a media item, matched property ids and a heatmap. The
         * item's id and the item itself are passed through, with null for the picture UUID and the
         * following slot.
         */
        @JvmStatic
        fun newInstance(
            item: PropertyAddressItemDelegate,
            mediaItem: ListingMediaItemEnum?,
            properties: LongArray?,
            heatmapEnum: HsExploreSearchOffMarketHeatmapEnum?
        ): FragmentEndpointAddress {
            val args = buildFragBundleArguments(
                item.id,
                item,
                null,
                null,
                mediaItem,
                properties,
                heatmapEnum
            )

            return FragmentEndpointAddress().apply {
                arguments = args
            }
        }

        @JvmOverloads
        fun newInstance(
            item: PropertyAddressItemDelegate,
            pictureUuid: UUID? = null,
            heatmapEnum: HsExploreSearchOffMarketHeatmapEnum? = null
        ): FragmentEndpointAddress {
            val args = buildFragBundleArguments(
                item.id,
                item,
                pictureUuid,
                null,
                null,
                null,
                heatmapEnum
            )

            return FragmentEndpointAddress().apply {
                arguments = args
            }
        }
    }
}
