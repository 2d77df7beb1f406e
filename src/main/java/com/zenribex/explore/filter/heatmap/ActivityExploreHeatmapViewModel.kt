/*
 * Builds the state behind a heatmap filter screen on the explore map: a view model reads the
 * shared explore state stream and turns it into map renderer states, bounds, camera moves and
 * visibility flags, each held in a relay. A nested reducer-based StateMachine keeps the list of
 * heatmaps and their options, and its state is combined with the listing streams to decide which
 * properties get outlined. Everything is wired in init, so the relays fill as soon as the view
 * model exists, and the views only read the main-scheduler getters. The Factory needs its heatmap
 * set before create runs, and onCleared ends every subscription.
 */
package com.zenribex.explore.filter.heatmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.freeletics.rxredux.reduxStore
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.core.event.Event
import com.zenribex.explore.map.MapBoundsZoom
import com.zenribex.explore.map.renderer.OutsideSearchListingMarkerMapRenderer
import com.zenribex.explore.map.renderer.PropertiesRenderer
import com.zenribex.explore.map.renderer.PropertyOutlineRenderer
import com.zenribex.explore.model.ExploreUiData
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

class ActivityExploreHeatmapViewModel constructor(
    private val userManager: UserManager,
    exploreStateReader: ExploreStateMachine,
    private val initialHeatmap: SelectedHeatmap,
    private val mainScheduler: Scheduler,
    private val stateMachine: StateMachine = StateMachine(
        initial = originalHeatmaps,
        userManager = userManager
    )
) : ViewModel() {
    /**
     * Holds every subscription made in init and in listenToUiEvents, so all of them end together
     * in onCleared.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Shared with the explore state machine, so actions sent here also change the main explore map
     * state.
     */
    val exploreStateInput: Relay<ExploreAction> = exploreStateReader.input
    /**
     * Behavior relays replay their latest value to late subscribers, while the two publish relays
     * below only pass on events sent while someone is subscribed.
     */
    private val boundsRelay: Relay<LatLngBounds> = BehaviorRelay.create()
    private val moveMapRelay: Relay<CameraUpdate> = BehaviorRelay.create()
    private val showHideMapRelay: Relay<Boolean> = BehaviorRelay.create()
    private val outsideListingsStateRelay: Relay<OutsideSearchListingMarkerMapRenderer.State> = BehaviorRelay.create()
    private val propertyStateRelay: Relay<PropertiesRenderer.State> = BehaviorRelay.create()
    private val heatmapRowStatesRelay: Relay<Heatmaps> = BehaviorRelay.create()
    private val heatmapStateRelay: Relay<PropertyOutlineRenderer.State> = BehaviorRelay.create()
    private val applyHeatmapRelay: Relay<HeatmapFilterResult> = PublishRelay.create()
    private val openProPlusCheckoutRelay: Relay<String> = PublishRelay.create()
    private val initialZoomRelay: Relay<MapBoundsZoom> = BehaviorRelay.create()

    init {
        val mapStateInput: Relay<ExploreAction> = exploreStateInput
        val mapState: Observable<ExploreUiData> = exploreStateReader.state

        // Only the first explore state is captured, so later map movement never changes the
        // remembered starting bounds and zoom.
        disposables += mapState.map { MapBoundsZoom(it.bounds, it.zoom) }
            .take(1)
            .subscribe(initialZoomRelay)

        // Clamps the starting zoom up to at least 17, truncating fractions; for example 14.5 sends
        // ZoomMap(17) and 18.7 sends ZoomMap(18).
        disposables += initialZoomRelay.map { initialBounds ->
            if (initialBounds.zoom < 17f) ExploreAction.ZoomMap(17) else ExploreAction.ZoomMap(
                initialBounds.zoom.toInt()
            )
        }.subscribe(exploreStateReader.input)

        disposables += mapState.subscribe {
            // getContentIfNotHandled hands each move event out once, and only LatLngZoom moves
            // become camera updates here.
            it.moveMapEvent
                ?.getContentIfNotHandled()
                ?.let { movePosition ->
                    when (movePosition) {
                        is MoveLocation.Bounds -> {
                            // no-op
                        }
                        is MoveLocation.LatLngZoom -> {
                            moveMapRelay.accept(CameraUpdateFactory.newLatLngZoom(movePosition.latLng, movePosition.zoom))
                        }
                    }
                }
        }

        // The first bounds are skipped, so only later bounds that differ from the previous value
        // reach the view.
        disposables += mapState
            .map { it.bounds }
            .skip(1)
            .distinctUntilChanged()
            .subscribe(boundsRelay)

        // True when either the matching properties or the outside-criteria listings hold at least
        // one item.
        disposables += mapState
            .map { it.properties.isNullOrEmpty().not()
                || it?.listingsOutsideCriteria.isNullOrEmpty().not() }
            .distinctUntilChanged()
            .subscribe(showHideMapRelay)

        // Both listing groups merged, so the heatmap outline can pick from every listing on the
        // map.
        val allProperties = mapState.map {
            it.properties.orEmpty() +
                it.listingsOutsideCriteria.orEmpty()
        }

        disposables += mapState
            .map { it.listingsOutsideCriteria.orEmpty() }
            .map { if (it.isEmpty()) {
                OutsideSearchListingMarkerMapRenderer.State.None
            } else {
                // Outside-criteria pins always use a fixed zoom of 18 as full-size pins, whatever
                // the map zoom is.
                val zoom = 18
                OutsideSearchListingMarkerMapRenderer.State.Pins(
                    listings = it.map { it.delegate() },
                    zoom = zoom.toInt(),
                    isMiniPin = false
                )
            } }
            .subscribe(outsideListingsStateRelay)

        disposables += mapState
            .map { ui -> if (ui.properties == null) {
                // A null property list clears the pins, while an empty but non-null list still
                // yields Pins with no items.
                PropertiesRenderer.State.None
            } else {
                PropertiesRenderer.State.Pins(
                    items = ui.properties.orEmpty().map { it.delegate() },
                    zoom = ui.zoomInt,
                    showPrice = false
                )
            } }
            .subscribe(propertyStateRelay)

        disposables += stateMachine.state.subscribe { heatmapRowStatesRelay.accept(it) }

        disposables += stateMachine.state.subscribe { heatmaps ->
            heatmaps.applyHeatmapEvent
                ?.getContentIfNotHandled()
                ?.let { applyHeatmapRelay.accept(it) }

            heatmaps.openProPlusCheckout
                ?.getContentIfNotHandled()
                ?.let {
                    // Passes the description of the heatmap waiting on checkout, or an empty
                    // string when there is none, so a checkout request is always emitted.
                    heatmaps.heatmapToEnableOnReturn?.heatmapDescription?.let {
                        openProPlusCheckoutRelay.accept(it)
                    } ?: openProPlusCheckoutRelay.accept("")
                }
        }

        // Reads the public getter, so this chain runs on the main scheduler; when a result does
        // not ask for the default zoom, the map is moved back to the bounds and zoom captured at
        // start.
        disposables += applyHeatmap
            .withLatestFrom(initialZoomRelay)
            .filter { !it.first.useDefaultZoom }
            .map { ExploreAction.MapMoved(it.second) }
            .subscribe(mapStateInput)

        // Only the first enabled heatmap counts as selected; the reducer normally keeps at most
        // one enabled.
        val heat = stateMachine.state
            .map { it.filter { it.isEnabled } }
            .map {
                if (it.isNotEmpty()) SelectedHeatmap.Selected(it[0]) else SelectedHeatmap.None
            }

        // Emits only after both streams have produced a value, then again whenever either one
        // changes.
        disposables += Observables.combineLatest(
            allProperties,
            heat
        ).map { (properties, heatmape) ->
            when (heatmape) {
                SelectedHeatmap.None -> PropertyOutlineRenderer.State.Clear
                is SelectedHeatmap.Selected -> {
                    // With no listings passing the selected heatmap's filter, the outline is
                    // cleared rather than drawn empty.
                    val filterdProperties = heatmape.heatmap.filterProperties(properties)
                    if (filterdProperties.isEmpty()) {
                        PropertyOutlineRenderer.State.Clear
                    } else {
                        PropertyOutlineRenderer.State.Pins(
                            filterdProperties.map { it.delegate() },
                            heatmape.heatmap
                        )
                    }
                }
            }
        }.subscribe(heatmapStateRelay)

        // Replays the incoming selection into the state machine: the selection first, then each
        // option. A pro-plus heatmap without access goes to checkout instead of being enabled, but
        // its options are still set. These events come after the subscriptions above because input
        // is a PublishRelay, which drops values sent while nothing is subscribed.
        if (initialHeatmap is SelectedHeatmap.Selected) {
            stateMachine.input.accept(
                HeatmapFilterUiEvent.HeatmapSelectionChanged(
                    type = initialHeatmap.heatmap.type,
                    isEnabled = initialHeatmap.heatmap.isEnabled
                )
            )

            initialHeatmap.heatmap.options.forEach {
                stateMachine.input.accept(
                    HeatmapFilterUiEvent.HeatmapOptionChanged(
                        type = initialHeatmap.heatmap.type,
                        heatmapOption = it.heatmapOption,
                        isEnabled = it.isEnabled
                    )
                )
            }
        }
    }

    /**
     * Each call adds another subscription, so calling it twice feeds every event into the state
     * machine twice.
     */
    fun listenToUiEvents(uiEvents: Observable<HeatmapFilterUiEvent>) {
        disposables += uiEvents.subscribe(stateMachine.input)
    }

    /**
     * Each getter returns a new observeOn chain over its relay, so the values reach subscribers on
     * the main scheduler.
     */
    val bounds: Observable<LatLngBounds>
        get() = boundsRelay
            .observeOn(mainScheduler)

    val moveMap: Observable<CameraUpdate>
        get() = moveMapRelay
            .observeOn(mainScheduler)

    val showHideMap: Observable<Boolean>
        get() = showHideMapRelay
            .observeOn(mainScheduler)

    val outsideListingsState: Observable<OutsideSearchListingMarkerMapRenderer.State>
        get() = outsideListingsStateRelay
            .observeOn(mainScheduler)

    val propertyState: Observable<PropertiesRenderer.State>
        get() = propertyStateRelay
            .observeOn(mainScheduler)

    val heatmmapRowStates: Observable<Heatmaps>
        get() = heatmapRowStatesRelay
            .observeOn(mainScheduler)

    val heatmapState: Observable<PropertyOutlineRenderer.State>
        get() = heatmapStateRelay
            .observeOn(mainScheduler)

    val applyHeatmap: Observable<HeatmapFilterResult>
        get() = applyHeatmapRelay
            .observeOn(mainScheduler)

    val openProPlusCheckout: Observable<String>
        get() = openProPlusCheckoutRelay
            .observeOn(mainScheduler)

    /**
     * Ends every subscription made above; the relays stay but stop getting values.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    @Suppress("UNCHECKED_CAST")
    class Factory @Inject constructor(
        private val exploreStateMachine: ExploreStateMachine,
        private val userManager: UserManager,
        @Named("MainThread") private val mainScheduler: Scheduler
    ) : ViewModelProvider.Factory {

        /**
         * Must be set before create is called, otherwise reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var heatmap: SelectedHeatmap

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ActivityExploreHeatmapViewModel(
                userManager = userManager,
                exploreStateReader = exploreStateMachine,
                initialHeatmap = heatmap,
                mainScheduler = mainScheduler
            ) as T
        }
    }

    /**
     * A single-state reducer: every HeatmapFilterUiEvent on input produces a new Heatmaps copy,
     * and one-shot results travel inside Event fields.
     */
    class StateMachine(
        initial: Heatmaps,
        userManager: UserManager
    ) {
        val input: Relay<HeatmapFilterUiEvent> = PublishRelay.create()

        /**
         * Written as an extension lambda, so bare map, filter and copy inside it act on the
         * current Heatmaps.
         */
        private val reducer = fun Heatmaps.(action: HeatmapFilterUiEvent): Heatmaps =
            when (action) {
                // Drops both one-shot events once the view has acted on them.
                HeatmapFilterUiEvent.ClearEvent ->
                    copy(applyHeatmapEvent = null, openProPlusCheckout = null)

                // Handles return from checkout. If pro-plus is now available, the pending heatmap
                // is enabled and all others are disabled. In every case the pending type is
                // cleared, so a second call does nothing.
                HeatmapFilterUiEvent.CheckEnableHeatmapOnReturn ->
                    if (heatmapToEnableOnReturn != null) {
                        if (userManager.myUserDetails.hasProPlusAvailable()) {
                            copy(
                                heatmaps = map {
                                    if (it.type == heatmapToEnableOnReturn) {
                                        it.copy(isEnabled = true)
                                    } else {
                                        if (it.isEnabled) {
                                            it.copy(isEnabled = false)
                                        } else {
                                            it
                                        }
                                    }
                                },
                                heatmapToEnableOnReturn = null
                            )
                        } else {
                            copy(heatmapToEnableOnReturn = null)
                        }
                    } else {
                        this
                    }

                is HeatmapFilterUiEvent.HeatmapOptionChanged ->
                    copy(
                        heatmaps = map {
                            // Only the matching option of the matching heatmap changes. The
                            // options are rebuilt as a set, so options that become equal collapse
                            // into one.
                            if (it.type == action.type) {
                                it.copy(options = it.options.map {
                                    if (it.heatmapOption == action.heatmapOption) {
                                        it.copy(isEnabled = action.isEnabled)
                                    } else {
                                        it
                                    }
                                }.toSet())
                            } else {
                                it
                            }
                        }
                    )

                // Restores the exact state the machine was built with, dropping any pending
                // checkout or events.
                HeatmapFilterUiEvent.ResetHeatmaps ->
                    initial

                is HeatmapFilterUiEvent.HeatmapSelectionChanged ->
                    if (action.type.isProPlus && !userManager.myUserDetails.hasProPlusAvailable()) {
                        // A pro-plus heatmap without access is not enabled. It is remembered for
                        // CheckEnableHeatmapOnReturn and a checkout event is raised.
                        copy(
                            heatmapToEnableOnReturn = action.type,
                            openProPlusCheckout = Event(Unit)
                        )
                    } else {
                        // Enabling a heatmap disables every other enabled one, keeping at most one
                        // selected. Disabling it leaves the others as they are.
                        copy(
                            heatmaps = map {
                                if (it.type == action.type) {
                                    it.copy(isEnabled = action.isEnabled)
                                } else {
                                    if (it.isEnabled && action.isEnabled) {
                                        it.copy(isEnabled = false)
                                    } else {
                                        it
                                    }
                                }
                            }
                        )
                    }

                is HeatmapFilterUiEvent.ApplyHeatmaps -> {
                    // Like the selection logic in init, the first enabled heatmap becomes the
                    // result, or None when nothing is enabled.
                    val heatmap = this.filter { it.isEnabled }
                        .let { if (it.isNotEmpty()) SelectedHeatmap.Selected(it[0]) else SelectedHeatmap.None }
                    copy(
                        applyHeatmapEvent = Event(
                            HeatmapFilterResult(
                                selectedHeatmap = heatmap,
                                useDefaultZoom = action.zoomToDefault
                            )
                        )
                    )
                }
            }

        /**
         * Consecutive equal states are dropped, so subscribers see only reductions that changed
         * something.
         */
        val state: Observable<Heatmaps> =
            input.reduxStore(
                initialState = initial,
                sideEffects = listOf(),
                reducer = reducer
            )
                .distinctUntilChanged()
    }
}
