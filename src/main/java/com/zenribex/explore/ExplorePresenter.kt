/*
 * Drives the explore map screen by turning UI events into actions for the state machine and
 * splitting its state stream into many mapped, de-duplicated branches. Each branch either calls
 * the attached view or feeds the map controller. uiEvents does all of this wiring. Every
 * subscription made there, and the shared state connection, goes into one CompositeDisposable,
 * which onDestroy disposes while also dropping the view. Every view call goes through the nullable
 * view, so work that arrives before attachView or after onDestroy does nothing. List data is built
 * from filtered properties and outside listings, then sorted in all-homes mode before it reaches
 * the view.
 */
package com.zenribex.explore

import android.content.res.Resources
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.blackknight.ui.model.ListingCartSavedSearchModel
import com.zenribex.explore.adapter.ExploreAdapterData
import com.zenribex.explore.adapter.ExploreMapController
import com.zenribex.explore.contract.ExploreContract
import com.zenribex.explore.contract.ExploreSearchListRequest
import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.filter.model.HsListingsSortTypeEnum
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.explore.model.Building
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.ExploreUiEvent
import com.zenribex.explore.model.GenericMapButtonState
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.explore.model.SelectedMarkerItem
import com.zenribex.explore.model.usecase.ExploreAction
import com.zenribex.explore.model.usecase.ExploreStateMachine
import com.zenribex.explore.map.renderer.OutsideSearchListingMarkerMapRenderer
import com.zenribex.explore.map.renderer.PropertiesRenderer
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.UserManager
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.util.nonExhaustive
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast
import kotlin.comparisons.reverseOrder
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Quiet period in milliseconds that toolbar text must hold before a search request is built; if
 * "a", "ab" and "abc" arrive less than 350 ms apart, only "abc" goes on.
 */
private const val DEBOUNCE_TIME = 350L
private const val RATE_MULTIPLIER = 1000

/**
 * Presenter for the explore screen.
 */
class ExplorePresenter(
    private val userManager: UserManager,
    private val resources: Resources,
    private val mapController: ExploreMapController,
    private val exploreStateMachine: ExploreStateMachine,
    private val mainThread: Scheduler
) : ExploreContract.Presenter {

    /**
     * Set by attachView and cleared by onDestroy; every access uses a safe call, so nothing
     * reaches a detached view.
     */
    internal var view: ExploreContract.View? = null
    /**
     * Holds every subscription made in uiEvents plus the shared state connection; after onDestroy
     * disposes it, RxJava disposes anything added later straight away.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * BehaviorRelays replay the latest camera update to each new subscriber, so a map that
     * subscribes late still gets the last requested position.
     */
    internal val _cameraUpdater = BehaviorRelay.create<CameraUpdate>()
    internal val _cameraAnimator = BehaviorRelay.create<CameraUpdate>()
    override val cameraUpdater: Observable<CameraUpdate> get() = _cameraUpdater
    override val cameraAnimator: Observable<CameraUpdate> get() = _cameraAnimator
    /**
     * PublishRelay, so marker selections are not replayed to subscribers that arrive later.
     */
    private val _selectedMarker = PublishRelay.create<Marker>()
    /**
     * Starts at the normal map type and is then fed from state in uiEvents; as a BehaviorRelay it
     * hands the current type to each new subscriber.
     */
    private val _mapType = BehaviorRelay.createDefault(GoogleMap.MAP_TYPE_NORMAL)
    override val selectedMarker: Observable<Marker> get() = _selectedMarker
    override val mapType: Observable<Int> get() = _mapType
    /**
     * Fed from DrawingEnabledMapper in uiEvents; with no replay, a view that subscribes after the
     * last change waits for the next one.
     */
    private val _customDrawingEnabled: Relay<Boolean> = PublishRelay.create()
    override val customMapDrawingEnabled: Observable<Boolean> get() = _customDrawingEnabled
    private val _miniMapMode = PublishRelay.create<Boolean>()
    override val miniMapMode: Observable<Boolean> get() = _miniMapMode
    internal val _enableMyLocationDot = PublishRelay.create<Any>()
    override val enableMyLocationDot: Observable<Any> get() = _enableMyLocationDot

    private val userDetailObservable: Observable<HsUserDetails> = UserManager.listenToUserDetailsUpdates()

    /**
     * publish with a selector shares one subscription to the event stream among all branches that
     * ExploreEventToActionTransformer builds, so each UI event is observed once rather than once
     * per branch.
     */
    private val eventToActionTransformer = ObservableTransformer<ExploreUiEvent, ExploreAction> { upstream ->
        upstream.publish(ExploreEventToActionTransformer)
    }

    /**
     * Drops the view and disposes all subscriptions and the state connection; a disposed container
     * disposes anything added to it afterwards, so uiEvents cannot wire this presenter again.
     */
    override fun onDestroy() {
        view = null
        compositeDisposable.dispose()
    }

    override fun attachView(view: ExploreContract.View) {
        this.view = view
    }

    private fun setToolbarText(areaName: String) {
        // Don't use requireView here, it's possible the view is null
        view?.searchBoxText(areaName)
    }

    /**
     * Called by the view and also from the searchHasFocus branch of uiEvents. Gaining focus shows
     * the search list and hides the marker sheet. Losing it removes the list and hides the
     * keyboard. In both cases the options menu is rebuilt.
     */
    override fun toolbarEditTextFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            view?.addSearchListFragment()
            view?.enableToolbarTextView()
            view?.hideMarkerInfoBottomSheet()
        } else {
            view?.removeSearchListFragment()
            clearToolbarEditTextFocus()
        }
        view?.invalidateOptionsMenu()
    }

    /**
     * Hides the keyboard first and then asks the view to drop focus from the toolbar text box.
     */
    override fun clearToolbarEditTextFocus() {
        view?.hideSoftKeyboard()
        view?.clearToolbarEditTextFocus()
    }

    /**
     * UI events from the view.
     */
    override fun uiEvents(events: Observable<ExploreUiEvent>) {
        // Read once per uiEvents call and handed to uiDataEvents for the map padding.
        val mapPadding = resources.getDimensionPixelSize(com.zenribex.shared_res.R.dimen.explore_map_area_padding)

        // UI events become actions and user-detail updates become refresh actions through
        // onRefresh; both feed the same state machine input.
        compositeDisposable += events.compose(eventToActionTransformer).subscribe(exploreStateMachine.input)
        compositeDisposable += UserManager.listenToUserDetailsUpdates().map { onRefresh(it) }
            .subscribe(exploreStateMachine.input)

        // publish().autoConnect(1) shares one upstream subscription among all the state branches
        // below. It connects on the first subscriber and passes that connection to
        // compositeDisposable, so onDestroy cuts it. Because publish does not replay, any branch
        // subscribed after the connection sees only later states.
        val state = exploreStateMachine.state.publish().autoConnect(1) { compositeDisposable += it }

        // Switches to the main thread before mapping and is shared by the bottom-sheet subscriber
        // and two mapController inputs; distinctUntilChanged keeps unrelated state changes from
        // reopening the same sheet.
        val selectedMarkerAndCriteria = state.observeOn(mainThread).map { SelectedMarkerItemMapper(it) }.distinctUntilChanged()
            .publish().autoConnect()

        compositeDisposable += selectedMarkerAndCriteria.subscribe {
            val selectedMarker = it.first
            val criteria = it.second

            // If we show a bottom sheet for a property marker, first check if we have a property item
            // If so, we can show BuildingDetails bottom sheet instead, otherwise, show PropertyDetails bottom sheet
            when (selectedMarker) {
                is SelectedMarkerItem.None -> {
                    view?.hideMarkerInfoBottomSheet()
                }
                is SelectedMarkerItem.PropertyMarker -> {
                    // An empty properties list is turned into null, so it takes the
                    // single-property sheet. A non-empty list is wrapped in a Building and shown
                    // with the criteria's status and features and a final flag of false, while a
                    // BuildingMarker passes true.
                    selectedMarker.item.properties?.let { if (it.isEmpty()) null else it }?.let {
                        view?.showMarkerInfoBottomSheet(
                            Building(it),
                            criteria.status,
                            criteria.filters.features,
                            false
                        )
                    } ?: run {
                        view?.showMarkerInfoBottomSheet(selectedMarker.item)
                    }
                }
                is SelectedMarkerItem.ListingMarker -> {
                    view?.showMarkerInfoBottomSheet(selectedMarker.item)
                }
                is SelectedMarkerItem.OutsideListingMarker -> {
                    view?.showMarkerInfoBottomSheet(selectedMarker.item)
                }
                is SelectedMarkerItem.SchoolMarker -> {
                    view?.showMarkerInfoBottomSheet(selectedMarker.item)
                }
                is SelectedMarkerItem.CommuteMarker -> {
                    view?.showMarkerInfoBottomSheet(selectedMarker.item)
                }
                is SelectedMarkerItem.BuildingMarker -> {
                    view?.showMarkerInfoBottomSheet(
                        selectedMarker.item,
                        criteria.status,
                        criteria.filters.features,
                        true
                    )
                }
                else -> nonExhaustive()
            }
        }

        // Marker selection and school-polygon state both come from the same shared selection
        // stream, so the map's highlight and polygon always follow one selection.
        compositeDisposable += mapController.selectedItem(
            selectedMarkerAndCriteria.map { selectedMarkerItem(it) }
        )
        compositeDisposable += mapController.selectedSchoolPolygonChanges(
            selectedMarkerAndCriteria.map { schoolPolygonState(it) }.distinctUntilChanged()
        )
        // Drawing mode is pushed into the relay only when the flag actually changes.
        compositeDisposable += state.map { DrawingEnabledMapper(it) }
            .distinctUntilChanged()
            .observeOn(mainThread)
            .subscribe(_customDrawingEnabled)

        // The pair is (mini map mode, show heatmap button); a change in either value re-runs the
        // whole mode switch with the current heatmap flag.
        compositeDisposable += state.map { MiniMapAllHomesModeMapper(it) }
            .distinctUntilChanged()
            .observeOn(mainThread).subscribe {
                val showMiniMapMode = it.first
                val showHeatmapType = it.second
                if (showMiniMapMode) {
                    toMiniMapMode(showHeatmapType)
                } else {
                    toFullMapMode(showHeatmapType)
                }
            }
        compositeDisposable += state.map { IsInMiniMapModeMapper(it) }
            .distinctUntilChanged()
            .observeOn(mainThread)
            .subscribe(_miniMapMode)
        // The progress bar is shown or hidden only when the loading flag changes, not on every
        // state.
        compositeDisposable += state.map { IsLoadingMapper(it) }
            .distinctUntilChanged()
            .observeOn(mainThread).subscribe {
                if (it) {
                    view?.showProgressBar()
                } else {
                    view?.hideProgressBar()
                }
            }
        // Only Gone and Show are acted on; any other button state leaves the button as it is.
        compositeDisposable += state
            .map { genericMapButtonState(it) }
            .distinctUntilChanged()
            .observeOn(mainThread)
            .subscribe {
                when {
                    it == GenericMapButtonState.Gone -> view?.hideGenericMapButton()

                    it is GenericMapButtonState.Show ->
                        view?.showGenericMapButton(it.buttonText)
                }
            }

        // Keeps the save-search button disabled while a saved search is loading.
        compositeDisposable += state.map { isLoadingSavedSearchNew(it) }
            .distinctUntilChanged()
            .observeOn(mainThread).subscribe {
                if (it) view?.disableSaveSearchButton() else view?.enableSaveSearchButton()
            }

        compositeDisposable += state
            .map { shouldShowAllHomes(it) }
            .distinctUntilChanged()
            .observeOn(mainThread)
            .subscribe {
                if (it) {
                    Timber.d("Show all homes")
                    view?.showAllHomes()
                } else {
                    Timber.d("Hide all homes")
                    view?.hideAllHomes()
                }
            }

        // Enable or disable the school layer FAB
        compositeDisposable += state.observeOn(mainThread).map { showSchoolLayers(it) }
            .distinctUntilChanged()
            .subscribe {
                if (it) {
                    view?.enableSchoolLayerFAB()
                } else {
                    view?.disableSchoolLayerFAB()
                }
            }

        // Modes other than the three listed fall to the empty branch and leave the view unchanged.
        compositeDisposable += state.observeOn(mainThread).map { mapSearchMode(it) }
            .distinctUntilChanged()
            .subscribe { value ->
                when (value) {
                    MapSearchMode.FOR_SALE -> {
                        view?.forSaleMode()
                    }
                    MapSearchMode.FOR_RENT -> {
                        view?.forRentMode()
                    }
                    MapSearchMode.ALL_HOMES -> {
                        view?.allHomesMode()
                    }
                    else -> {
                    }
                }
            }

        compositeDisposable += state.map { heatmapType(it) }
            .distinctUntilChanged()
            .observeOn(mainThread).subscribe {
                view?.setHeatmapButtonType(it)
            }

        // The package-qualified name reaches the top-level mapType function; an unqualified
        // mapType inside this class would resolve to the mapType property.
        compositeDisposable += state.observeOn(mainThread).map { com.zenribex.explore.mapType(it) }
            .distinctUntilChanged()
            .subscribe(_mapType)

        // Set padding
        compositeDisposable += state.observeOn(mainThread).subscribe(
            uiDataEvents(mapPadding), logUiEventError
        )

        // Update toolbar focus
        compositeDisposable += state
            .map { searchHasFocus(it) }
            .distinctUntilChanged()
            .observeOn(mainThread)
            .subscribe {
                toolbarEditTextFocusChanged(it)
                view?.changeToolbarIcon(it)
            }

        // There is no distinctUntilChanged here, so every state without search focus clears the
        // focus and rewrites the toolbar text. That overwrites whatever text was left in the box.
        compositeDisposable += state
            .filter { searchHasNoFocus(it) }
            .map { exploreText(it) }
            .observeOn(mainThread).subscribe {
                clearToolbarEditTextFocus()
                setToolbarText(it)
            }

        compositeDisposable += state.map { searchHint(it) }
            .distinctUntilChanged()
            .observeOn(mainThread)
            .subscribe {
                view?.updateToolbarHintText(it)
            }

        compositeDisposable += state.map { searchEnabled(it) }
            .distinctUntilChanged()
            .subscribe {
                view?.enableSearchBox(it)
            }

        compositeDisposable += state.map { chipViewState(it) }
            .distinctUntilChanged()
            .observeOn(mainThread)
            .subscribe {
                view?.setupChips(it)
            }

        // The badge count depends on the mode. Sale and rent count the search criteria, passing
        // the user's coming-soon flag and the NYC flag. All homes counts the off-market filters. A
        // count of 0 hides the badge.
        compositeDisposable += state.map {
            when (it.mapSearchMode) {
                MapSearchMode.FOR_SALE, MapSearchMode.FOR_RENT -> {
                    it.searchCriteria.filterNumber(
                        userManager.myUserDetails.hasComingSoonFilter(),
                        it.isNyc
                    )
                }
                MapSearchMode.ALL_HOMES -> it.offmarketFilters.getFilterNumber()
            }
        }
            .distinctUntilChanged()
            .observeOn(mainThread)
            .subscribe {
                if (it == 0) {
                    view?.hideFilterNumber()
                } else {
                    view?.showFilterNumber(it)
                }
            }

        compositeDisposable += state.map { listingsOrderBy(it) }
            .distinctUntilChanged()
            .observeOn(mainThread)
            .subscribe {
                view?.setSortType(it)
            }

        // Each mapController method takes a stream and returns its subscription, which goes into
        // compositeDisposable like the rest.
        compositeDisposable += mapController.enablePropertyLinesLayer(
            state.map { showZoomedInOverlay(it) }.distinctUntilChanged().observeOn(mainThread)
        )
        compositeDisposable += mapController.enablePropertyTileOver(
            state.map { showPropertyData(it) }.distinctUntilChanged().observeOn(mainThread)
        )

        compositeDisposable += mapController.explicitSearchesChanges(
            state.map { explicitSearches(it) }.distinctUntilChanged().observeOn(mainThread)
        )

        compositeDisposable += mapController.genericPolygonChanges(
            state.map { GenericPolygonStateMapper(it) }.distinctUntilChanged().observeOn(mainThread)
        )

        compositeDisposable += mapController.schoolChanges(
            state.map { SchoolMarkersStateMapper(it) }.distinctUntilChanged().observeOn(mainThread)
        )

        // Both streams are mapped from state and reused by several zips and combines below; each
        // use subscribes separately to the shared state and re-runs its mapper.
        val filteredOutsideListings = state.map { FilteredOutsideListingsMapper(it) }
        val filteredProperties = state.map { FilteredPropertiesMapper(it) }

        // zip pairs the nth emission of each source. All three come from the same published state,
        // so each ExploreAdapterData is built from one state's properties, outside listings and UI
        // data together.
        val exploreList = Observable.zip(
            filteredProperties
                .map { PropertiesFromPair(it) }
                .map { FlattenedProperties(it) },
            filteredOutsideListings
                .map { PropertiesFromPairAgain(it) }
                .map { FlattenedPropertiesAgain(it) },
            state,
            ExploreAdapterDataCombiner<List<HsPropertyAddressItem>, List<HsPropertyAddressItem>, ExploreUiData, ExploreAdapterData>()
        )!!

        compositeDisposable.addAll(
            mapController.listingsPinsChanges(
                state.map { PinnedListingsMapper(it) }.map { ListingMarkersStateMapper(it) }
                    .distinctUntilChanged()
                    .observeOn(mainThread)
            )
        )

        // No distinctUntilChanged is applied here, so every state reaches the open-house animator.
        compositeDisposable.addAll(
            mapController.liveOpenHouseAnimatorChanges(
                state.map { UnclusteredListingsMapper(it) }.map { LiveVirtualOpenHousesMapper(it) }.observeOn(mainThread)
            )
        )

        // combineLatest re-emits whenever any of the three inputs changes, rebuilding the
        // outside-listing renderer state from the latest of each.
        val outsideListingsList = Observable.combineLatest(
            filteredOutsideListings,
            state.map { OutsideListingPinsOverlay(it) },
            state.map { OutsideListingPinsSearchMode(it) },
            OutsideSearchListingStateCombiner<Pair<List<HsPropertyAddressItem>, Int>, Boolean, MapSearchMode, OutsideSearchListingMarkerMapRenderer.State>()
        )!!

        compositeDisposable.addAll(
            mapController.outsideListingPinChanges(
                outsideListingsList.observeOn(
                    mainThread
                )
            )
        )

        // PropertyPinsOverlay yields a nullable Boolean; comparing it with true turns null into
        // false.
        val propertiesList = Observable.combineLatest(
            filteredProperties,
            state.map { PropertyPinsOverlay(it) == true },
            PropertiesStateCombiner<Pair<List<HsPropertyAddressItem>, Int>, Boolean, PropertiesRenderer.State>()
        )!!

        compositeDisposable.addAll(
            mapController.propertyChanges(
                propertiesList.observeOn(
                    mainThread
                )
            )
        )

        compositeDisposable.addAll(
            mapController.buildingChanges(
                state.map { BuildingMarkersStateMapper(it) }.distinctUntilChanged().observeOn(mainThread)
            )
        )

        // Re-sorts the list data whenever either the adapter data or state emits. The comparator
        // follows the criteria's orderBy. For HEATMAP it follows the selected heatmap type
        // instead, with zero-price comparators used when no heatmap is selected or the type is
        // None.
        compositeDisposable += Observable.combineLatest(
            exploreList,
            state,
            BiFunction<ExploreAdapterData, ExploreUiData, ExploreAdapterData> { a, b ->
                // Sort the data
                val cmp: Comparator<HsPropertyAddressItem> = when (b.searchCriteria.orderBy) {
                    HsListingsSortTypeEnum.DATE_AUTO -> ListDateDescendingComparator(nullsLast(naturalOrder()))
                    HsListingsSortTypeEnum.DATE_ASCENDING -> ListDateComparator(nullsLast(naturalOrder()))
                    HsListingsSortTypeEnum.BEDROOMS_DESCENDING -> BedsComparator(nullsLast(naturalOrder<Int>()))
                    HsListingsSortTypeEnum.BATHROOMS_DESCENDING -> CombinedBathsComparator(nullsLast(naturalOrder<Float>()))
                    HsListingsSortTypeEnum.PRICE_ASCENDING -> PriceIntComparator(nullsLast(naturalOrder()))
                    HsListingsSortTypeEnum.PRICE_DESCENDING -> PriceComparator(nullsLast(naturalOrder<Int>()))
                    HsListingsSortTypeEnum.SQFT_DESCENDING -> SquareFeetComparator(nullsLast(naturalOrder<Int>()))
                    // Both year-built orders use the same comparator and differ only in the key
                    // ordering passed in.
                    HsListingsSortTypeEnum.YEAR_BUILT_DESCENDING -> YearBuiltComparator(nullsLast(reverseOrder()))
                    HsListingsSortTypeEnum.YEAR_BUILT_ASCENDING -> YearBuiltComparator(nullsLast(naturalOrder()))
                    HsListingsSortTypeEnum.LOT_SIZE_DESCENDING -> LotSizeComparator(nullsLast(naturalOrder<Double>()))
                    HsListingsSortTypeEnum.HEATMAP -> {
                        when (val heatmap = b.heatmap) {
                            SelectedHeatmap.None -> ZeroPriceComparator()
                            is SelectedHeatmap.Selected -> when (heatmap.heatmap.type) {
                                HsExploreSearchOffMarketHeatmapEnum.None -> ZeroPriceTieComparator()
                                HsExploreSearchOffMarketHeatmapEnum.LikelihoodToList -> LikelihoodComparator(nullsLast(naturalOrder<Int>()))
                                HsExploreSearchOffMarketHeatmapEnum.MLSStatus -> MlsStatusComparator(nullsLast(naturalOrder<Int>()))
                                HsExploreSearchOffMarketHeatmapEnum.Distressed -> DistressedDescendingComparator(nullsLast(naturalOrder()))
                                HsExploreSearchOffMarketHeatmapEnum.LastListDate -> LastListedOnComparator(nullsLast(naturalOrder<java.util.Date>()))
                                HsExploreSearchOffMarketHeatmapEnum.OwnershipTime -> OwnershipTimeComparator(nullsLast(naturalOrder<Int>()))
                                HsExploreSearchOffMarketHeatmapEnum.OwnershipType -> OwnershipSortComparator(nullsLast(naturalOrder()))
                                HsExploreSearchOffMarketHeatmapEnum.HomeEquity -> EquityComparator(nullsLast(naturalOrder<Int>()))
                                HsExploreSearchOffMarketHeatmapEnum.CashBuyers -> CashOnlyComparator()
                                HsExploreSearchOffMarketHeatmapEnum.LoanType -> LoanKindComparator(nullsLast(naturalOrder<Int>()))
                                HsExploreSearchOffMarketHeatmapEnum.LoanBalance -> LoanBalanceComparator(nullsLast(naturalOrder()))
                                HsExploreSearchOffMarketHeatmapEnum.LoanAge -> LoanAgeComparator(nullsLast(naturalOrder<Int>()))
                                HsExploreSearchOffMarketHeatmapEnum.LoanRate -> LoanRateComparator(nullsLast(naturalOrder<Double>()))
                            }
                        }
                    }
                }
                // Only ALL_HOMES sorts main and nearby; sale and rent lists pass through in the
                // order they arrived. sortedWith is stable, so items that compare equal keep their
                // incoming order.
                when (b.mapSearchMode) {
                    MapSearchMode.ALL_HOMES -> {
                        a.copy(
                            main = a.main.asSequence().sortedWith(cmp)
                                .toList(),
                            nearby = a.nearby.asSequence().sortedWith(cmp).toList()
                        )
                    }
                    else -> a
                }
            }).distinctUntilChanged().observeOn(mainThread).subscribe {
            view?.updateListData(it)
        }

        // Enable/disable empty view
        compositeDisposable += Observables.combineLatest(
            state,
            exploreList,
            state.map { IsAllHomesModeMapper(it) }
        ).map { EmptyViewStateMapper(it) }
            .distinctUntilChanged()
            .observeOn(mainThread)
            .subscribe {
                view?.showEmptyListView(it)
            }
        compositeDisposable.addAll(
            mapController.clusterChanges(
                state.map { ClustersStateMapper(it) }.distinctUntilChanged().observeOn(mainThread)
            )
        )
        compositeDisposable += mapController.commuteMarkerChanges(
            state.map { CommuteDataMapper(it) }.distinctUntilChanged().observeOn(mainThread)
        )
        // No distinctUntilChanged is applied, so the custom polygon is handed to the controller on
        // every state.
        compositeDisposable += mapController.customPolygonChanges(
            state.map { CustomPolylineStateMapper(it) }.observeOn(mainThread)
        )
        // zip joins each state's outside-listing and property lists into one list for the heatmap
        // pins.
        val heatmapProperties = Observable.zip(filteredOutsideListings, filteredProperties, PropertyListsCombiner<Pair<List<HsPropertyAddressItem>, Int>, Pair<List<HsPropertyAddressItem>, Int>, List<HsPropertyAddressItem>>())!!
        // Outside ALL_HOMES this is None, so the heatmap pins and the POI toggle below see no
        // heatmap.
        val selectedHeatmapObservable = state.map { SelectedHeatmapMapper(it) }.distinctUntilChanged()
        compositeDisposable += mapController.heatmapPropertyChanges(
            Observables.combineLatest(heatmapProperties, selectedHeatmapObservable)
                .map { HeatmapPinsStateMapper(it) }.distinctUntilChanged().observeOn(mainThread)
        )
        // Map POIs are shown or hidden according to whether no heatmap is selected.
        compositeDisposable += selectedHeatmapObservable
            .map { NoHeatmapSelectedMapper(it) }
            .distinctUntilChanged()
            .observeOn(mainThread)
            .subscribe {
                view?.showMapPOIs(it)
            }
    }

    /**
     * @param textChanges text changes of the toolbar search box
     */
    override fun toolbarTextViewChanges(textChanges: Observable<CharSequence>): Observable<ExploreSearchListRequest> {
        // Text changes move to the io scheduler and are debounced. withLatestFrom then pairs each
        // settled term with the latest state, and drops any term that arrives before the state
        // machine has emitted a state. The returned stream stays on the io scheduler.
        return textChanges
            // Give a little time for the user to type
            .observeOn(Schedulers.io())
            .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .withLatestFrom(exploreStateMachine.state) { term, state ->
                ToolbarTextViewChangesRequest(term, state)
            }
    }

    /**
     * Saved searched has been selected from the search list.
     */
    override fun savedSearchesOrListingCartSelected(mlsAccounts: List<MLSAccountRowViewData>) {
        // Exactly one account opens its properties screen directly, while zero or several go to
        // the disambiguation screen. The search list is removed and toolbar focus cleared either
        // way.
        if (mlsAccounts.size == 1) {
            view?.showPropertiesScreen(mlsAccounts[0])
        } else {
            view?.openMLSAccountDisambiguationScreen(mlsAccounts)
        }
        view?.removeSearchListFragment()
        clearToolbarEditTextFocus()
    }

    override fun loadParagonSavedSearch(
        mlsAccount: MLSAccountRowViewData,
        savedSearch: ListingCartSavedSearchModel
    ) {
    }

    /**
     * The FABs are hidden only while the sheet is fully expanded. Any state not listed here leaves
     * them as they are.
     */
    override fun bottomSheetBehaviourStateChange(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_SETTLING -> view?.showFABButtons()
            BottomSheetBehavior.STATE_DRAGGING -> view?.showFABButtons()
            BottomSheetBehavior.STATE_EXPANDED -> view?.hideFABButtons()
            BottomSheetBehavior.STATE_COLLAPSED -> view?.showFABButtons()
            BottomSheetBehavior.STATE_HIDDEN -> view?.showFABButtons()
            else -> {}
        }
    }

    /**
     * Mini map hides the layer FABs and the generic button, moves the FABs up and shows the list.
     */
    private fun toMiniMapMode(showHeatmap: Boolean) {
        view?.apply {
            hideLayersFABs()
            moveFABButtonsUp()
            showPropertiesList()
            hideGenericMapButton()
            showHeatmapButton(showHeatmap)
        }
    }

    /**
     * Full map scrolls the list back to the top and sets the heatmap button's visibility.
     */
    private fun toFullMapMode(showHeatmap: Boolean) {
        view?.apply {
            scrollToTop(true)
            showHeatmapButton(showHeatmap)
        }
    }

    /**
     * Each url is an animation file name; ClusterRegular and ClusterAllHomes point at the same
     * file.
     */
    enum class LottieAnimationTypeEnum(val url: String) {
        ClusterRegular("cluster-v01.json"),
        ClusterAllHomes("cluster-v01.json"),
        ZoomIn("zoom-in-v01.json"),
        ZoomOut("zoom-out-v01.json")
    }
}
