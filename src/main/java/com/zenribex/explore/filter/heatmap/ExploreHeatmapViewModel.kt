/*
 * Turns the shared explore state into main-thread streams for a heatmap filter screen: map bounds,
 * camera moves, map visibility, property pins, pins for listings outside the search criteria, and
 * heatmap outlines. A nested reducer-based state machine holds the list of heatmaps and their
 * options; it is fed by UI events passed to listenToUiEvents and by a heatmap restored from
 * SavedStateHandle. Apply results and Pro Plus checkout requests are one-shot events taken out of
 * that state and sent through PublishRelays. Applying a heatmap can send a MapMoved action back to
 * the explore state machine with the bounds and zoom captured at start-up. Every subscription goes
 * into one CompositeDisposable, which is disposed in onCleared.
 */
package com.zenribex.explore.filter.heatmap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.freeletics.rxredux.Reducer
import com.freeletics.rxredux.reduxStore
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.core.event.Event
import com.zenribex.explore.map.MapBoundsZoom
import com.zenribex.explore.map.renderer.OutsideSearchListingMarkerMapRenderer
import com.zenribex.explore.map.renderer.PropertiesRenderer
import com.zenribex.explore.map.renderer.PropertyOutlineRenderer
import com.zenribex.explore.model.MoveLocation
import com.zenribex.explore.model.usecase.ExploreAction
import com.zenribex.explore.model.usecase.ExploreStateMachine
import com.zenribex.user.UserManager
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom
import javax.inject.Inject
import javax.inject.Named
import com.zenribex.explore.filter.model.Heatmap
import com.zenribex.explore.filter.model.HeatmapOption
import com.zenribex.explore.filter.model.HeatmapSelectableOption
import com.zenribex.explore.filter.model.HsExploreSearchCashBuyersHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchHomeEquityHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchLastListDateHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchLoanAgeHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchLoanBalanceHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchLoanInterestRateHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchMLSStatusHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.explore.filter.model.HsExploreSearchOwnershipTimeHeatmapEnum
import com.zenribex.snap.api.model.DistressKindEnum
import com.zenribex.snap.api.model.OwnershipTypeEnum
import com.zenribex.snap.likelihood.model.LikelihoodToList

/**
 * Reads state from exploreStateReader and writes actions back to its input relay, so this screen
 * changes the same map state that other explore screens observe.
 */
class ExploreHeatmapViewModel @Inject constructor(
    val exploreStateReader: ExploreStateMachine,
    val userManager: UserManager,
    @Named("MainThread") val mainScheduler: Scheduler,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Exposes the explore machine's own input relay, so actions sent here reach the shared explore
     * state directly.
     */
    val exploreStateInput: Relay<ExploreAction> = exploreStateReader.input

    /**
     * The state relays below are BehaviorRelays, so a view that subscribes late, such as after a
     * configuration change, still gets the latest value; each public stream delivers on
     * mainScheduler.
     */
    private val boundsRelay: Relay<LatLngBounds> = BehaviorRelay.create()
    val bounds: Observable<LatLngBounds> = boundsRelay.observeOn(mainScheduler)

    private val moveMapRelay: Relay<CameraUpdate> = BehaviorRelay.create()
    val moveMap: Observable<CameraUpdate> = moveMapRelay.observeOn(mainScheduler)

    private val showHideMapRelay: Relay<Boolean> = BehaviorRelay.create()
    val showHideMap: Observable<Boolean> = showHideMapRelay.observeOn(mainScheduler)

    private val outsideListingsStateRelay: Relay<OutsideSearchListingMarkerMapRenderer.State> = BehaviorRelay.create()
    val outsideListingsState: Observable<OutsideSearchListingMarkerMapRenderer.State> =
        outsideListingsStateRelay.observeOn(mainScheduler)

    private val propertyStateRelay: Relay<PropertiesRenderer.State> = BehaviorRelay.create()
    val propertyState: Observable<PropertiesRenderer.State> = propertyStateRelay.observeOn(mainScheduler)

    /**
     * Holds the full Heatmaps state from the nested state machine, used to draw the rows of the
     * filter list.
     */
    private val heatmapRowStatesRelay: Relay<Heatmaps> = BehaviorRelay.create()
    val heatmmapRowStates = heatmapRowStatesRelay.observeOn(mainScheduler)

    private val heatmapStateRelay: Relay<PropertyOutlineRenderer.State> = BehaviorRelay.create()
    val heatmapState: Observable<PropertyOutlineRenderer.State> = heatmapStateRelay.observeOn(mainScheduler)

    /**
     * The event relays are PublishRelays, which replay nothing, so an apply result or checkout
     * request only reaches subscribers already attached when it is emitted.
     */
    private val applyHeatmapRelay: Relay<HeatmapFilterResult> = PublishRelay.create()
    val applyHeatmap: Observable<HeatmapFilterResult> = applyHeatmapRelay.observeOn(mainScheduler)

    private val openProPlusCheckoutRelay: Relay<String> = PublishRelay.create()
    val openProPlusCheckout: Observable<String> = openProPlusCheckoutRelay.observeOn(mainScheduler)

    /**
     * Keeps the bounds and zoom of the first explore state seen, so the map can be sent back to
     * them after a heatmap is applied.
     */
    private val initialZoomRelay: Relay<MapBoundsZoom> = BehaviorRelay.create()

    /**
     * Starts from originalHeatmaps, which ResetHeatmaps also returns to.
     */
    private val stateMachine = StateMachine(originalHeatmaps, userManager)
    /**
     * Falls back to None when nothing was saved under the key, in which case no restore events are
     * sent at the end of init.
     */
    private val initialHeatmap =
        savedStateHandle.get<SelectedHeatmap>(ExploreHeatmapFilterActivity.SELECTED_HEATMAP_KEY) ?: SelectedHeatmap.None
    /**
     * Holds every subscription made in init and in listenToUiEvents until onCleared.
     */
    private val disposables = CompositeDisposable()

    init {
        val state = exploreStateReader.state
        val boundsZoom = state.map { MapBoundsZoom(it.bounds, it.zoom) }
        // take(1) captures only the first emission; because initialZoomRelay is a BehaviorRelay,
        // the subscriptions below that are made later still see that value.
        disposables += boundsZoom.take(1).subscribe(initialZoomRelay)
        disposables += initialZoomRelay.map {
            // Zoom in to 17 when the stored zoom is below 17
            when {
                // Zooms at or above 17 are kept but truncated by toInt, so a stored 18.7 becomes
                // ZoomMap(18) and a stored 16.9 becomes ZoomMap(17).
                it.zoom < 17f -> ExploreAction.ZoomMap(17)
                else -> ExploreAction.ZoomMap(it.zoom.toInt())
            }
        }.subscribe(exploreStateReader.input)

        // Reads the camera-move event carried in each explore state; a null event, or a null
        // result from getContentIfNotHandled, causes no move.
        disposables += state.subscribe {
            val moveMapEvent = it.moveMapEvent
            val contentIfNotHandled = moveMapEvent?.getContentIfNotHandled()
            if (contentIfNotHandled != null) {
                when (contentIfNotHandled) {
                    is MoveLocation.Bounds -> {
                        // bounds moves are ignored here
                    }
                    is MoveLocation.LatLngZoom -> {
                        // Only LatLngZoom moves reach the map as a camera update, built from the
                        // event's own position and zoom.
                        moveMapRelay.accept(
                            CameraUpdateFactory.newLatLngZoom(contentIfNotHandled.latLng, contentIfNotHandled.zoom)
                        )
                    }
                }
            }
        }

        // skip(1) drops the bounds of the first state, so boundsRelay only emits once the bounds
        // change after the screen opens; distinctUntilChanged drops repeats of the same bounds.
        disposables += state
            .map { it.bounds }
            .skip(1)
            .distinctUntilChanged()
            .subscribe(boundsRelay)

        // The map is shown when either list is non-null and non-empty; emitting only on change
        // keeps the view from toggling again for the same answer.
        disposables += state
            .map { it.properties.isNullOrEmpty().not() || it.listingsOutsideCriteria.isNullOrEmpty().not() }
            .distinctUntilChanged()
            .subscribe(showHideMapRelay)

        // Joins matched properties and listings outside the criteria, treating null as empty, so
        // heatmap outlines are drawn over both kinds of result.
        val propertiesObservable = state.map {
            (it.properties ?: emptyList()) + (it.listingsOutsideCriteria ?: emptyList())
        }

        // A null or empty list of outside listings gives None; any other list gives full-size pins
        // at the fixed zoom 18, whatever the current map zoom.
        disposables += state.map {
            val listingsOutsideCriteria = it.listingsOutsideCriteria.orEmpty()
            if (listingsOutsideCriteria.isEmpty()) {
                OutsideSearchListingMarkerMapRenderer.State.None
            } else {
                OutsideSearchListingMarkerMapRenderer.State.Pins(
                    listings = listingsOutsideCriteria.map { property -> property.delegate() },
                    zoom = 18,
                    isMiniPin = false
                )
            }
        }.subscribe(outsideListingsStateRelay)

        // Only a null list gives None; an empty list gives Pins with no items. These pins use the
        // state's zoomInt and hide prices.
        disposables += state.map {
            val properties = it.properties
            if (properties == null) {
                PropertiesRenderer.State.None
            } else {
                PropertiesRenderer.State.Pins(
                    items = properties.map { property -> property.delegate() },
                    zoom = it.zoomInt,
                    showPrice = false
                )
            }
        }.subscribe(propertyStateRelay)

        // Forwards every heatmap state from the state machine unchanged, to drive the filter rows.
        disposables += stateMachine.state.subscribe(heatmapRowStatesRelay)

        // This local name refers to the state machine's stream, not the outline property
        // heatmapState declared above.
        val heatmapState = stateMachine.state
        // Each heatmap state is checked for both one-shot events, which are handled independently
        // of each other.
        disposables += heatmapState.subscribe {
            val applyHeatmapEvent = it.applyHeatmapEvent
            if (applyHeatmapEvent != null) {
                applyHeatmapEvent.getContentIfNotHandled()?.let {
                    applyHeatmapRelay.accept(it)
                }
            }

            val openProPlusCheckout = it.openProPlusCheckout
            // The checkout event's content is unused; only a non-null result matters. The pending
            // heatmap's description is sent, or an empty string when no heatmap is pending.
            if (openProPlusCheckout != null && openProPlusCheckout.getContentIfNotHandled() != null) {
                val heatmapDescription = it.heatmapToEnableOnReturn?.heatmapDescription
                if (heatmapDescription != null) {
                    openProPlusCheckoutRelay.accept(heatmapDescription)
                } else {
                    openProPlusCheckoutRelay.accept("")
                }
            }
        }

        // For each apply result whose useDefaultZoom is false, sends MapMoved with the captured
        // start-up bounds and zoom. withLatestFrom drops results that arrive before
        // initialZoomRelay has a value.
        disposables += applyHeatmap
            .withLatestFrom(initialZoomRelay)
            .filter { it.first.useDefaultZoom.not() }
            .map { ExploreAction.MapMoved(it.second) }
            .subscribe(exploreStateInput)

        // The selected heatmap is the first enabled one in list order; for example, if LoanAge and
        // LoanRate were both enabled, LoanAge would win because it comes earlier in
        // originalHeatmaps.
        val selectedHeatmap = stateMachine.state.map { heatmaps ->
            heatmaps
                .filter { it.isEnabled }
                .let { filteredHeatmaps ->
                    if (filteredHeatmaps.isNotEmpty()) {
                        SelectedHeatmap.Selected(filteredHeatmaps[0])
                    } else {
                        SelectedHeatmap.None
                    }
                }
        }

        // combineLatest emits only after both sources have emitted once, then recomputes the
        // outlines whenever either the properties or the heatmap state change.
        disposables += Observables.combineLatest(propertiesObservable, selectedHeatmap)
            .map { (properties, lastSelectedHeatmap) ->
                when (lastSelectedHeatmap) {
                    // With no heatmap selected, the outlines are cleared.
                    SelectedHeatmap.None -> PropertyOutlineRenderer.State.Clear
                    is SelectedHeatmap.Selected -> {
                        // A selected heatmap whose filter matches no properties also clears the
                        // outlines instead of emitting empty pins.
                        val filteredProperties = lastSelectedHeatmap.heatmap.filterProperties(properties)
                        if (filteredProperties.isEmpty()) {
                            PropertyOutlineRenderer.State.Clear
                        } else {
                            PropertyOutlineRenderer.State.Pins(
                                filteredProperties.map {
                                    it.delegate()
                                },
                                heatmapType = lastSelectedHeatmap.heatmap
                            )
                        }
                    }
                }
            }
            .subscribe(heatmapStateRelay)

        // Replays the restored heatmap as UI events through the reducer instead of setting state
        // directly, so the Pro Plus check also applies to restored selections. It runs after the
        // subscriptions above because input is a PublishRelay, which drops events that arrive when
        // nothing is subscribed.
        if (initialHeatmap is SelectedHeatmap.Selected) {
            stateMachine.input.accept(
                HeatmapFilterUiEvent.HeatmapSelectionChanged(
                    initialHeatmap.heatmap.type,
                    initialHeatmap.heatmap.isEnabled
                )
            )
            // Sends each restored option's enabled flag as a separate event; options are matched
            // by heatmapOption inside the reducer.
            initialHeatmap.heatmap.options.forEach {
                stateMachine.input.accept(
                    HeatmapFilterUiEvent.HeatmapOptionChanged(
                        initialHeatmap.heatmap.type,
                        it.heatmapOption,
                        it.isEnabled
                    )
                )
            }
        }
    }

    /**
     * Each call adds one more subscription; events from every observable passed in are merged into
     * the same state machine input.
     */
    fun listenToUiEvents(uiEvents: Observable<HeatmapFilterUiEvent>) {
        disposables += uiEvents.subscribe(stateMachine.input)
    }

    /**
     * Disposing here ends every subscription from init and listenToUiEvents, including those on
     * the shared explore state.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * initial is both the starting state and the state that ResetHeatmaps restores; userManager is
     * read inside the reducer to decide Pro Plus access.
     */
    class StateMachine(initial: Heatmaps, userManager: UserManager) {
        val input: Relay<HeatmapFilterUiEvent> = PublishRelay.create()

        /**
         * Each branch builds newState from the current state; branches that do not match leave it
         * as it is, and the result becomes the next state.
         */
        private val reducer: Reducer<Heatmaps, HeatmapFilterUiEvent> = { state: Heatmaps, action: HeatmapFilterUiEvent ->
            var newState = state
            when (action) {
                is HeatmapFilterUiEvent.HeatmapOptionChanged -> newState = newState.copy(
                    heatmaps = newState.map {  heatmap ->
                        if (heatmap.type == action.type) {
                            // Only the option whose heatmapOption matches has its isEnabled
                            // replaced; toSet keeps the insertion order from linkedSetOf. If no
                            // option matches, the options are equal to before.
                            val updatedOptions = heatmap.options
                                .map { option ->
                                    if (option.heatmapOption == action.heatmapOption) {
                                        option.copy(isEnabled = action.isEnabled)
                                    } else {
                                        option
                                    }
                                }
                                .toSet()
                            heatmap.copy(options = updatedOptions)
                        } else {
                            heatmap
                        }
                    }
                )
                is HeatmapFilterUiEvent.HeatmapSelectionChanged -> when {
                    // A Pro Plus heatmap requested by a user without Pro Plus is stored as pending
                    // and raises the checkout event, whatever isEnabled is; the heatmap flags stay
                    // unchanged.
                    action.type.isProPlus && userManager.myUserDetails.hasProPlusAvailable().not() -> {
                        newState = newState.copy(
                            heatmapToEnableOnReturn = action.type,
                            openProPlusCheckout = Event(Unit)
                        )
                    }
                    else -> {
                        // Enabling one heatmap disables every other enabled one, while disabling
                        // one leaves the others alone. For example, with LoanAge on, enabling
                        // LoanRate turns LoanRate on and LoanAge off; disabling LoanRate
                        // afterwards changes only LoanRate.
                        newState = newState.copy(
                            heatmaps = newState.map {  heatmap ->
                                if (heatmap.type == action.type) {
                                    heatmap.copy(isEnabled = action.isEnabled)
                                } else if (heatmap.isEnabled && action.isEnabled) {
                                    heatmap.copy(isEnabled = false)
                                } else {
                                    heatmap
                                }
                            }
                        )
                    }
                }
                is HeatmapFilterUiEvent.ResetHeatmaps -> newState = initial
                is HeatmapFilterUiEvent.ApplyHeatmaps -> {
                    // Uses the same first-enabled rule as the outline stream, so the applied
                    // result matches the outlines being drawn.
                    val selectedHeatmap = newState
                        .filter { it.isEnabled }
                        .let {
                            if (it.isNotEmpty()) {
                                SelectedHeatmap.Selected(it[0])
                            } else {
                                SelectedHeatmap.None
                            }
                        }

                    // Applying only attaches a result event carrying the selection and
                    // zoomToDefault; the heatmap flags are not changed.
                    newState = newState.copy(
                        applyHeatmapEvent = Event(
                            HeatmapFilterResult(
                                selectedHeatmap,
                                action.zoomToDefault
                            )
                        )
                    )
                }
                is HeatmapFilterUiEvent.ClearEvent -> {
                    // Clears both one-shot events but keeps heatmapToEnableOnReturn, so a later
                    // CheckEnableHeatmapOnReturn can still act on the pending heatmap.
                    newState = newState.copy(
                        applyHeatmapEvent = null,
                        openProPlusCheckout = null
                    )
                }
                is HeatmapFilterUiEvent.CheckEnableHeatmapOnReturn -> {
                    // Does nothing when no heatmap is pending; reads from state, the state before
                    // this event, which here equals newState.
                    state.heatmapToEnableOnReturn?.let { heatmapType ->
                        // enable the pending heatmap once Pro Plus is available
                        newState = if (userManager.myUserDetails.hasProPlusAvailable()) {
                            // Enables the pending heatmap and disables all others, the same result
                            // as a selection change with isEnabled set to true, then clears the
                            // pending type.
                            state.copy(
                                heatmaps = state.map {
                                    if (it.type == heatmapType) {
                                        it.copy(isEnabled = true)
                                    } else if (it.isEnabled) {
                                        it.copy(isEnabled = false)
                                    } else {
                                        it
                                    }
                                },
                                heatmapToEnableOnReturn = null
                            )
                        } else {
                            // otherwise drop the pending heatmap so it isn't checked again
                            state.copy(
                                heatmapToEnableOnReturn = null
                            )
                        }
                    }
                }
            }
            newState
        }

        /**
         * reduxStore folds each input event through the reducer, starting from initial, with no
         * side effects. distinctUntilChanged drops states equal to the previous one, such as an
         * option change aimed at an option that does not exist.
         */
        val state: Observable<Heatmaps> = input
            .reduxStore(initialState = initial, sideEffects = emptyList(), reducer = reducer)
            .distinctUntilChanged()
    }
}

/**
 * Eleven heatmaps, each with its options in a fixed order; the list order decides which enabled
 * heatmap counts as selected, and this value is the state that ResetHeatmaps returns to.
 */
val originalHeatmaps =
    Heatmaps(
        listOf(
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.LikelihoodToList,
                linkedSetOf(
                    HeatmapSelectableOption(LikelihoodToList.MostLikely),
                    HeatmapSelectableOption(LikelihoodToList.Likely),
                    HeatmapSelectableOption(LikelihoodToList.LeastLikely),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.MLSStatus,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.Expired),
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.Cancelled),
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.Withdrawn),
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.Hold),
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.OffMarket),
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.CurrentListings),
                    HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.Sold),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.Distressed,
                linkedSetOf(
                    HeatmapSelectableOption(DistressKindEnum.LisPendens),
                    HeatmapSelectableOption(DistressKindEnum.NoticeOfDefault),
                    HeatmapSelectableOption(DistressKindEnum.NoticeOfForeclosureSale),
                    HeatmapSelectableOption(DistressKindEnum.NoticeOfTrusteeSale),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.LastListDate,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchLastListDateHeatmapEnum.ZeroToThreeMonths),
                    HeatmapSelectableOption(HsExploreSearchLastListDateHeatmapEnum.ThreeToSixMonths),
                    HeatmapSelectableOption(HsExploreSearchLastListDateHeatmapEnum.SixToTwelveMonths),
                    HeatmapSelectableOption(HsExploreSearchLastListDateHeatmapEnum.TwelveToEighteenMonths),
                    HeatmapSelectableOption(HsExploreSearchLastListDateHeatmapEnum.OverOneYear),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.OwnershipTime,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchOwnershipTimeHeatmapEnum.ZeroToFiveYears),
                    HeatmapSelectableOption(HsExploreSearchOwnershipTimeHeatmapEnum.FiveToTenYears),
                    HeatmapSelectableOption(HsExploreSearchOwnershipTimeHeatmapEnum.TenToFifteenYears),
                    HeatmapSelectableOption(HsExploreSearchOwnershipTimeHeatmapEnum.FifteenToTwentyYears),
                    HeatmapSelectableOption(HsExploreSearchOwnershipTimeHeatmapEnum.OverTwentyYears),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.OwnershipType,
                linkedSetOf(
                    HeatmapSelectableOption(OwnershipTypeEnum.AbsenteeOutOfState),
                    HeatmapSelectableOption(OwnershipTypeEnum.AbsenteeInState),
                    HeatmapSelectableOption(OwnershipTypeEnum.Corporate),
                    HeatmapSelectableOption(OwnershipTypeEnum.Owner),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.HomeEquity,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.LessThanZero),
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.ZeroToTwentyFiveThousand),
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.TwentyFiveToFiftyThousand),
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.FiftyToOneHundredThousand),
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.OneHundredToTwoHundredFiftyThousand),
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.TwoHundredFiftyToFiveHundredThousand),
                    HeatmapSelectableOption(HsExploreSearchHomeEquityHeatmapEnum.OverFiveHundredThousand),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.CashBuyers,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchCashBuyersHeatmapEnum.CashBuyers),
                    HeatmapSelectableOption(HsExploreSearchCashBuyersHeatmapEnum.WithoutMortgage),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.LoanBalance,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchLoanBalanceHeatmapEnum.ZeroToOneHundredThousand),
                    HeatmapSelectableOption(HsExploreSearchLoanBalanceHeatmapEnum.OneHundredToTwoHundredFiftyThousand),
                    HeatmapSelectableOption(HsExploreSearchLoanBalanceHeatmapEnum.TwoHundreFiftyToFiveHundredThousand),
                    HeatmapSelectableOption(HsExploreSearchLoanBalanceHeatmapEnum.FiveHundredToSevenHundredFiftyThousand),
                    HeatmapSelectableOption(HsExploreSearchLoanBalanceHeatmapEnum.SevenHundredFiftyToOneMillion),
                    HeatmapSelectableOption(HsExploreSearchLoanBalanceHeatmapEnum.OverOneMillion),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.LoanAge,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchLoanAgeHeatmapEnum.ZeroToFiveYears),
                    HeatmapSelectableOption(HsExploreSearchLoanAgeHeatmapEnum.FiveToTenYears),
                    HeatmapSelectableOption(HsExploreSearchLoanAgeHeatmapEnum.TenToFifteenYears),
                    HeatmapSelectableOption(HsExploreSearchLoanAgeHeatmapEnum.FifteenToTwentyYears),
                    HeatmapSelectableOption(HsExploreSearchLoanAgeHeatmapEnum.OverTwentyYears),
                    HeatmapSelectableOption(HsExploreSearchLoanAgeHeatmapEnum.NoMortgage),
                ),
            ),
            Heatmap(
                HsExploreSearchOffMarketHeatmapEnum.LoanRate,
                linkedSetOf(
                    HeatmapSelectableOption(HsExploreSearchLoanInterestRateHeatmapEnum.LessThanThreePointFivePercent),
                    HeatmapSelectableOption(HsExploreSearchLoanInterestRateHeatmapEnum.LessThanFourPercent),
                    HeatmapSelectableOption(HsExploreSearchLoanInterestRateHeatmapEnum.LessThanFourPointFivePercent),
                    HeatmapSelectableOption(HsExploreSearchLoanInterestRateHeatmapEnum.LessThanFivePercent),
                    HeatmapSelectableOption(HsExploreSearchLoanInterestRateHeatmapEnum.LessThanTenPercent),
                    HeatmapSelectableOption(HsExploreSearchLoanInterestRateHeatmapEnum.OverTenPercent),
                ),
            ),
        ),
    )
