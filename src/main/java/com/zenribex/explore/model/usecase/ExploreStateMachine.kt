/*
 * Runs the explore map screen as one Redux-style store: actions pushed into `input`, plus a
 * startup sequence, pass through `ExploreStateReducer`, and the list of side effects turns them
 * into further actions that are fed back into the same store. At startup the store either loads
 * the saved search criteria or, on first launch, builds default criteria, moves the map and asks
 * for location permission. Each side-effect method narrows the action stream to one action type
 * and hands it to a helper object, several of which receive this class to reach its dependencies.
 * `getBoundingBoxDataForBounds` is the shared map loader: it merges a listings search and address
 * tiles into one `BoundingBoxResultsLoaded` for the visible bounds. `state` is replayed and
 * shared, so every subscriber sees the same store and the latest state.
 */
package com.zenribex.explore.model.usecase

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.res.Resources
import com.freeletics.rxredux.reduxStore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.analytics.AnalyticsRepository
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.core.permissions.PermissionsManager
import com.zenribex.corelogic.usecase.MlsSavedSearchesRepository
import com.zenribex.explore.R
import com.zenribex.explore.data.SavedSearchesUseCase
import com.zenribex.explore.filter.api.HsListingsSearchResult
import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.api.HSPropertyAddressXYTile
import com.zenribex.explore.filter.model.HsExploreSearchVisualizationConfiguration
import com.zenribex.explore.filter.model.AllHomesFilter
import com.zenribex.explore.filter.model.HsBoundingBox
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.filter.model.cache.SearchCriteriaRepository
import com.zenribex.explore.fragment.GetXByTilesRequest
import com.zenribex.explore.map.MapBoundsZoom
import com.zenribex.explore.model.Building
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.HsSavedSearchTypeEnum
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.explore.model.MoveLocation
import com.zenribex.network.core.ApiResult
import com.zenribex.network.iplocation.IpLocationRepository
import com.zenribex.searchbycommute.CommuteTimesUseCase
import com.zenribex.snap.SchoolService
import com.zenribex.snap.api.PropertyAddressesService
import com.zenribex.user.UserManager
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

/**
 * Because the class is a singleton, the store built in `state` exists once in the injection graph.
 * Helpers built with `this` can use the internal dependencies below.
 */
@Suppress("LongParameterList", "TooManyFunctions")
@Singleton
class ExploreStateMachine
    /**
     * `resources` has no `val`, so it is read once for `promoMedium` and not kept.
     */
    @Inject
    constructor(
        internal val areaUseCase: ExploreAreaUseCase,
        private val listingsUseCase: ExploreListingUseCase,
        private val propertyAddressesService: PropertyAddressesService,
        internal val searchCriteriaRepository: SearchCriteriaRepository,
        internal val locationProviderClient: FusedLocationProviderClient,
        internal val schoolService: SchoolService,
        internal val commuteTimeUseCase: CommuteTimesUseCase,
        internal val permissionsManager: PermissionsManager,
        private val sharedPreferences: SharedPreferences,
        private val savedSearchesUseCase: SavedSearchesUseCase,
        private val mlsSavedSearchesRepository: MlsSavedSearchesRepository,
        private val ipLocationRepository: IpLocationRepository,
        internal val userManager: UserManager,
        internal val analyticsRepository: AnalyticsRepository,
        resources: Resources,
        @Named("BackgroundThread") internal val background: Scheduler,
    ) {
        // Chosen once from the tablet boolean resource. It is sent as the promo medium when a
        // search is saved.
        internal val promoMedium = if (resources.getBoolean(R.bool.is_tablet)) "androidapptablet" else "androidapp"

        // The reducer object is stored as a plain function so that `reduxStore` can apply it to
        // every action, including those the side effects emit.
        private val reducer: (ExploreUiData, ExploreAction) -> ExploreUiData = ExploreStateReducer

        // Turns each loaded criteria result into actions. A success uses its data. Any other
        // result falls back to default criteria built from the stored transaction type, which is 1
        // when the `TransactionTypeKey` preference is absent. This means a failed load still gives
        // the map valid criteria.
        private val searchCriteriaTransformer =
            ObservableTransformer<ApiResult<SearchCriteria>, ExploreAction> { upstream ->
                upstream.publish { results ->
                    results.flatMap { result ->
                        val searchCriteria =
                            when (result) {
                                is ApiResult.Success -> result.data
                                else ->
                                    SearchCriteria.buildDefault(
                                        sharedPreferences.getInt("TransactionTypeKey", 1),
                                        userManager,
                                    )
                            }
                        // `just` keeps the order. The reducer gets the new criteria before the map
                        // move to that criteria's bounding box, and the move carries `true`.
                        Observable.just<ExploreAction>(
                            NewSearchCriteria(searchCriteria),
                            MoveMapEvent(MoveLocation.Bounds(searchCriteria.boundingBox.toLatLngBounds(), true)),
                        )
                    }
                }
            }

        // `Observable.just` evaluates its argument right away, so the asked-before check runs when
        // this singleton is built, not when `state` is first subscribed.
        private val initialObservable: Observable<ExploreAction> =
            Observable.just(permissionsManager.hasBeenPreviouslyAskedForLocation())
                .flatMap { beenAskedBefore ->
                    if (beenAskedBefore) {
                        // Location was asked about before, so the stored criteria are loaded and
                        // mapped into criteria-and-move actions.
                        searchCriteriaRepository
                            .getSearchCriteria()
                            .compose(searchCriteriaTransformer)
                    } else {
                        // First-run branch: no stored criteria are read, and the defaults come
                        // from the saved transaction type.
                        val searchCriteria =
                            SearchCriteria.buildDefault(
                                sharedPreferences.getInt("TransactionTypeKey", 1),
                                userManager,
                            )
                        // On the `isZenribex` target the map is then moved to a bounding box
                        // derived from the IP address. Other targets move to the default
                        // criteria's bounds instead, with the flag `true`.
                        val ipBasedSearch =
                            if (DivergentTargetLogic.isZenribex()) {
                                ipLocationRepository
                                    .getBoundingBoxFromIpAddressRx()
                                    .map<ExploreAction>(IpLocationToMoveMapEvent)
                                    .toObservable()
                            } else {
                                Observable.just<ExploreAction>(
                                    MoveMapEvent(
                                        MoveLocation.Bounds(
                                            searchCriteria.boundingBox.toLatLngBounds(),
                                            true,
                                        ),
                                    ),
                                )
                            }
                        // `startWithArray` emits its three actions before the IP-based or default
                        // move. On first run the map moves twice: first to the default bounds with
                        // `false`, then to the second location with `true`. The permission request
                        // sits between those two moves.
                        ipBasedSearch
                            .startWithArray(
                                NewSearchCriteria(searchCriteria),
                                MoveMapEvent(MoveLocation.Bounds(searchCriteria.boundingBox.toLatLngBounds(), false)),
                                ExploreAction.RequestLocationPermission(true),
                            )
                    }
                }

        // `PublishRelay` does not buffer, and `state` connects lazily. Any action accepted before
        // the store is subscribed, or before `initialObservable` completes, is not seen by the
        // store.
        val input: Relay<ExploreAction> = PublishRelay.create()

        // `startWith(Observable)` concatenates, so relay actions flow only after
        // `initialObservable` completes. The store starts from default criteria and an empty
        // `AllHomesFilter`. Each side effect receives the action stream and a getter for the
        // latest state, and the actions it emits are reduced like user input.
        // `replay(1).autoConnect()` subscribes upstream on the first subscriber and never
        // disconnects. Later subscribers get the most recent state at once.
        val state: Observable<ExploreUiData> =
            input
                .startWith(initialObservable)
                .reduxStore(
                    ExploreUiData(
                        SearchCriteria.buildDefault(sharedPreferences.getInt("TransactionTypeKey", 1), userManager),
                        AllHomesFilter(),
                    ),
                    listOf(
                        ::mapDrawSideEffect, ::mapMovedSideEffect, ::mapModeSideEffect, ::areaSearchSideEffect,
                        ::analyticsSideEffect, ::filterSelectedSideEffect, ::forSaleRentFilterSelectedSideEffect,
                        ::locationPermissionDeniedSideEffect, ::locationPermissionGrantedSideEffect,
                        ::saveToDbSideEffect, ::showHideAllHomesSideEffect, ::refreshDataSideEffect,
                        ::genericActionClickedSideEffect, ::currentLocationClickedSideEffect,
                        ::markerSelectedSideEffect, ::schoolLayersSelectedSideEffect, ::propertySearchedSideEffect,
                        ::schoolSearchedSideEffect, ::streetSearchedSideEffect, ::commuteSearchedSideEffect,
                        ::deleteCommuteSideEffect, ::updateCommuteSideEffect, ::savedSearchSelectedSideEffect,
                        ::openSavedSearchBottomSheetSideEffect, ::removeMainSearchAreaSideEffect,
                        ::removeExplicitSearchSideEffect, ::sortSelectedSideEffect,
                        ::mlsSavedSearchSelectedSideEffect,
                    ),
                    reducer,
                )
                .replay(1)
                .autoConnect()

        // Each side effect hands its actions to the side-effect, mapper and tracker objects beside this class.
        internal fun mapDrawSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .filter(DrawingEnabledFilter(currentState))
                .ofType(ExploreAction.MapTouchEvent::class.java)
                .publish(MapDrawSideEffect)

        // Only map-moved actions are passed on. The helper also gets the state getter, so it can
        // compare the move against the current state.
        internal fun mapMovedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.MapMoved::class.java)
                .publish(MapMovedSideEffect(currentState))

        // `map` is one-to-one: each mode change produces exactly one follow-up action.
        private fun mapModeSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.MapModeChanged::class.java)
                .map(MapModeSideEffect(currentState))

        // Area searches are also seen by `analyticsSideEffect`, so one search both updates the map
        // and is tracked.
        private fun areaSearchSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.AreaSearched::class.java)
                .publish(AreaSearchSideEffect)

        // `publish` shares one upstream subscription among the nine tracking branches, and `merge`
        // combines whatever they emit. Heatmap selections are tracked only when the mapped value
        // is `SelectedHeatmap.Selected`; any other result is dropped before tracking. These
        // branches run beside the type-specific side effects for the same actions and do not
        // replace them.
        private fun analyticsSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .publish { shared ->
                    Observable.merge<ExploreAction>(
                        listOf(
                            shared.ofType(ExploreAction.FilterSelected::class.java).flatMap(FilterSelectedTracker(this)),
                            shared.ofType(ExploreAction.SavedSearchSelected::class.java).flatMap(SavedSearchSelectedTracker(this)),
                            shared
                                .ofType(ExploreAction.HeatmapFilterSelected::class.java)
                                .map(HeatmapFilterSelectedMapper)
                                .ofType(SelectedHeatmap.Selected::class.java)
                                .flatMap(HeatmapAppliedTracker(this)),
                            shared.ofType(ExploreAction.CurrentLocationClicked::class.java).flatMap(CurrentLocationTracker(currentState, this)),
                            shared.ofType(ExploreAction.AreaSearched::class.java).flatMap(AreaSearchedTracker(currentState, this)),
                            shared.ofType(ExploreAction.PropertySearched::class.java).flatMap(AnalyticsPropertySearchedEffect(currentState, this)),
                            shared.ofType(ExploreAction.SchoolSearched::class.java).flatMap(AnalyticsSchoolSearchedEffect(currentState, this)),
                            shared.ofType(ExploreAction.StreetSearched::class.java).flatMap(StreetSearchedTracker(currentState, this)),
                            shared.ofType(ExploreAction.SavedNewSearch::class.java).flatMap(SavedNewSearchTracker(this, currentState)),
                        ),
                    )
                }

        // Filter selections go to `FilterSelectedEffect`. The for-sale/rent and analytics side
        // effects also react to them on their own.
        private fun filterSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.FilterSelected::class.java)
                .publish(FilterSelectedEffect)

        // There is no `ofType` here. `ForSaleRentFilterEffect` receives every action, and
        // `ForSaleRentMapModeEffect` receives only what the first stage emits.
        internal fun forSaleRentFilterSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                // Filter selections that switch between for sale, for rent and all homes
                .publish(ForSaleRentFilterEffect)
                .publish(ForSaleRentMapModeEffect)

        // Each denial maps to exactly one rationale action.
        private fun locationPermissionDeniedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.LocationPermissionDenied::class.java)
                .map(LocationDeniedToRationale)

        // Grants are published to a helper that may split them into several streams.
        private fun locationPermissionGrantedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.LocationPermissionGranted::class.java)
                .publish(LocationGrantedSideEffect)

        // Saving happens on the background scheduler. `currentState()` is read when the save runs,
        // which can be later than the `Refresh` that triggered it. `flatMap` lets saves for quick
        // successive refreshes overlap.
        internal fun saveToDbSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.Refresh::class.java)
                .observeOn(background)
                .doOnNext { Timber.d("Saving search criteria for %s", currentState().searchCriteria.boundingBox) }
                .flatMap(SaveToDbSideEffect(currentState, this))

        // Reads the user's pro availability at each refresh. The all-homes option therefore
        // follows the current user details, not a value cached at construction.
        private fun showHideAllHomesSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.Refresh::class.java)
                .map { userManager.myUserDetails.hasProAvailable() }
                .map(ShowHideAllHomesMapper)

        // Every refresh clears search-bar focus and reloads the area, the results and, if the
        // school layer is on, the schools. `switchMap` cancels a branch's in-flight load when the
        // next refresh reaches that branch. The school filter sits before its `switchMap`, so a
        // later refresh that fails the check does not cancel a school load already running.
        private fun refreshDataSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.Refresh::class.java)
                .publish { refresh ->
                    Observable.merge<ExploreAction>(
                        listOf(
                            refresh.map(ClearSearchBarFocusOnRefresh),
                            refresh.switchMap(BoundingBoxAreaLoader(this, currentState)),
                            refresh.switchMap(BoundingBoxResultsLoader(this, currentState)),
                            refresh
                                .filter(SchoolLayerEnabledCheck(currentState))
                                .switchMap(BoundingBoxSchoolsLoader(this, currentState)),
                        ),
                    )
                }

        // Generic button clicks are handed whole to their helper, which sees the shared click
        // stream.
        private fun genericActionClickedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.GenericButtonClicked::class.java)
                .publish(GenericActionClickedSideEffect)

        // The lint suppression covers location calls in the granted branch. That branch only sees
        // clicks for which the permission check reports the permission as granted.
        @SuppressLint("MissingPermission")
        private fun currentLocationClickedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.CurrentLocationClicked::class.java)
                .publish { clicked ->
                    val permissionNotGranted = PermissionNotGrantedCheck(this)
                    // Both branches test every click with the same check, negated in one. A click
                    // either starts the location lookup or becomes a permission request.
                    Observable.merge<ExploreAction>(
                        clicked
                            .filter { !permissionNotGranted(it) }
                            .flatMap(CurrentLocationClickedSideEffect(this)),
                        clicked
                            .filter(permissionNotGranted)
                            .map(LocationPermissionRequest),
                    )
                }

        // Only the selected item goes on to the marker helper, so the action wrapper is dropped
        // before the streams split.
        private fun markerSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.MarkerSelected::class.java)
                .map { it.item }
                .publish(MarkerSelectedStreams(currentState))

        // School-layer clicks get the state getter, so the helper can read which layers are on
        // now.
        internal fun schoolLayersSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.SchoolLayersClicked::class.java)
                .publish(SchoolLayersSideEffect(currentState))

        // Property searches also reach the analytics branch, which records them separately.
        internal fun propertySearchedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.PropertySearched::class.java)
                .publish(PropertySearchedSideEffect)

        // School searches follow the same pattern as property searches, with their own helper.
        internal fun schoolSearchedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.SchoolSearched::class.java)
                .publish(SchoolSearchedSideEffect)

        // Street searches likewise go to a dedicated helper and are tracked in analytics.
        internal fun streetSearchedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.StreetSearched::class.java)
                .publish(StreetSearchedSideEffect)

        // Each commute search is paired with the map bounds at the moment it arrives, before the
        // helper runs. The search therefore uses the bounds the user saw.
        internal fun commuteSearchedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.CommuteSearched::class.java)
                .map { commuteAction -> commuteAction to currentState().bounds }
                .publish(CommuteSearchedSideEffect(currentState))

        // `flatMapSingle` turns each delete into one resulting action. Several deletes may be in
        // flight at once.
        internal fun deleteCommuteSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.DeleteCommute::class.java)
                .flatMapSingle(DeleteCommuteEffect(currentState, this))

        // Updates follow the same one-action-per-request rule as deletes.
        internal fun updateCommuteSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.UpdateCommute::class.java)
                .flatMapSingle(UpdateCommuteSideEffect(currentState, this))

        // Only selections that pass the has-criteria filter continue, and the `!!` calls on
        // `criteria` below depend on that filter. Each selection is paired with state-derived
        // bounds and fanned out to eight branches. These branches clear explicit searches, may
        // offer the upsell, set the new criteria, set the off-market filter, set a heatmap, emit
        // geography actions, try commute or polygon when there are no geographies, and move to the
        // saved bounds. A missing visualization falls back to a default configuration, so a
        // heatmap action is always emitted.
        private fun savedSearchSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.SavedSearchSelected::class.java)
                .filter(SavedSearchSelectedHasCriteria)
                .map(SavedSearchSelectedToPair(currentState))
                .publish { searchAndBounds ->
                    Observable.merge<ExploreAction>(
                        listOf(
                            searchAndBounds.map(SavedSearchClearExplicitSearch),
                            searchAndBounds
                                .filter(ProPlusUpsellCheck(this))
                                .map(ProPlusCheckoutAction),
                            searchAndBounds.map { (savedSearch, _) -> NewSearchCriteria(savedSearch.criteria!!) },
                            searchAndBounds
                                .filter(OffMarketSearchCheck)
                                .map { NewAllHomesFilter(it.first.criteria!!.filters.getOffmarketFilter()) },
                            searchAndBounds
                                .map { VisualizationForSearch(this)(it) ?: HsExploreSearchVisualizationConfiguration() }
                                .map(HeatmapFilterAction),
                            searchAndBounds.flatMap(SavedSearchGeographiesToActions),
                            searchAndBounds
                                .filter(SavedSearchHasNoGeographies)
                                .flatMap(SavedSearchCommuteOrPolygon(this)),
                            searchAndBounds.map(SavedSearchBoundsAction),
                        ),
                    )
                }

        // Each save-search click saves the current criteria as an implicit search and publishes
        // the response to its helper. The name is the explicit search area names joined by
        // `joinToString`'s default `", "`. For example, explicit searches "A" and "B" give "A, B".
        // With no explicit searches the name is the current area's name, or empty when there is
        // none.
        private fun openSavedSearchBottomSheetSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.SaveSearchClicked::class.java)
                .flatMapSingle {
                    // `currentState()` is read on each use, so the name and criteria come from the
                    // latest state when the click is handled.
                    savedSearchesUseCase.saveSearch(
                        if (currentState().explicitSearches.isNotEmpty()) {
                            currentState().explicitSearches.joinToString { it.areaName }
                        } else {
                            currentState().currentArea?.name ?: ""
                        },
                        currentState().searchCriteria,
                        HsSavedSearchTypeEnum.IMPLICIT,
                        null,
                        HsPromoParameters(medium = promoMedium),
                    )
                }.publish(SaveSearchResponseSideEffect)

        // Removing the main area needs the current state to know what remains.
        private fun removeMainSearchAreaSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.RemoveMainSearchArea::class.java)
                .publish(RemoveMainSearchAreaSideEffect(currentState))

        // Removing one explicit search also reads the current state through the helper.
        private fun removeExplicitSearchSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.RemoveExplicitSearchSelected::class.java)
                .publish(RemoveExplicitSearchSideEffect(currentState))

        // The changed-sort filter runs before the helper, so only sort choices that pass it
        // trigger anything.
        private fun sortSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.SortSelected::class.java)
                .filter(SortSelectedChangedFilter(currentState))
                .publish(SortSelectedSideEffectFunction(currentState))

        // Every MLS selection first emits a loading action, then the mapped listings. `flatMap`
        // lets results of several selections arrive interleaved.
        private fun mlsSavedSearchSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions.ofType(ExploreAction.MlsSavedSearchSelected::class.java).flatMap { inputAction ->
                mlsSavedSearchesRepository
                    .getListings(inputAction.savedSearch, inputAction.mlsAccount)
                    .map(MlsSavedSearchResultMapper(inputAction))
                    .startWith(LoadingSavedSearchList)
            }

        // Builds one combined result for the given bounds from a listings search and address
        // tiles, then removes overlaps so each home is shown in one form only. Zoom is truncated
        // with `toInt()`, so 15.9 counts as 15.
        @Suppress("LongMethod", "ComplexMethod")
        internal fun getBoundingBoxDataForBounds(
            bounds: MapBoundsZoom,
            searchCriteria: SearchCriteria,
            mapSearchMode: MapSearchMode,
            isNyc: Boolean,
        ): Observable<BoundingBoxResultsLoaded> {
            // Listings are searched unless the mode is all homes and zoom is above 15. For
            // example, all homes at zoom 16 skips the search, and for sale at zoom 16 still
            // searches.
            val listingsObservable =
                when (mapSearchMode == MapSearchMode.ALL_HOMES && bounds.zoom.toInt() <= 15 || mapSearchMode != MapSearchMode.ALL_HOMES) {
                    true -> {
                        // NYC filters are removed unless the bounds are in NYC. Off-market filters
                        // are handled next.
                        val searchFilters =
                            searchCriteria.filters.let {
                                when (isNyc) {
                                    true -> it
                                    else -> it.clearNycFilters()
                                }
                            }
                                // Off-market homes are only kept in all homes mode
                                .let {
                                    when (mapSearchMode) {
                                        MapSearchMode.ALL_HOMES -> it
                                        else -> it.clearOffMarket()
                                    }
                                }
                                .let {
                                    when (mapSearchMode) {
                                        MapSearchMode.FOR_RENT -> it.clearOffMarket()

                                        else -> it
                                    }
                                }

                        // The search uses a copy of the criteria whose bounding box is the visible
                        // bounds, so the stored criteria are unchanged.
                        listingsUseCase
                            .searchListings(
                                searchCriteria.copy(
                                    boundingBox = HsBoundingBox.fromLatLngBounds(bounds.latLngBounds),
                                    filters = searchFilters,
                                ),
                            ).toObservable()
                            .map(ListingsResultOrEmpty)
                    }
                    else -> {
                        // When the search is skipped, an empty result with status 0 and count 0
                        // still lets the zip below emit.
                        Observable.just(HsListingsSearchResult(status = 0, count = 0))
                    }
                }

            // Tiles are fetched only at zoom 16 and above. A failed tile request becomes an empty
            // tile list, so a tile error does not stop the zip.
            val tilesObservable =
                if (bounds.zoom.toInt() >= 16) {
                    // The request sends the tiles covering the bounds, the truncated zoom and the
                    // transaction type as a byte, along with the fixed value 1.
                    propertyAddressesService
                        .listByTiles(
                            GetXByTilesRequest(
                                bounds.getListOfTiles(),
                                bounds.zoom.toInt(),
                                searchCriteria.filters.transactionType.toByte(),
                                1,
                            ),
                        ).subscribeOn(Schedulers.io())
                        .map(ResponseToTiles)
                        .toObservable()
                        .onErrorReturn(ErrorToNoTiles)
                } else {
                    Observable.just(emptyList<HSPropertyAddressXYTile>())
                }

            // Both sources emit once, so `zip` produces exactly one combined result per call. At
            // zoom 16 and above in all homes mode, only the tiles carry data.
            return Observable.zip(
                listingsObservable,
                tilesObservable,
                BiFunction { listingsResult, tiles ->
                    val (listingsWithoutBuilding, listingsInBuildings) =
                        (listingsResult.listings ?: emptyList())
                            .partition { element ->
                                element.building == null
                            }

                    // Tiles can reach past the visible area, so the flattened tile properties are
                    // kept only when they fall inside the bounds.
                    val allTileProperties =
                        tiles
                            .asSequence()
                            .flatMap(TileToPropertySequence)
                            .filter(ItemWithinBounds(bounds))

                    // Tile properties that have a listing are split from the bare public records.
                    val (tileListings, tilePublicRecords) =
                        allTileProperties
                            .partition { tileProperty ->
                                tileProperty.delegate().hasListing()
                            }

                    // Public records with a non-null, non-zero property id are shown directly.
                    // Records without one are checked against buildings below.
                    val (publicRecordsWithProperty, publicRecordsWithoutProperty) =
                        tilePublicRecords
                            .asSequence()
                            .partition { publicRecord ->
                                val propertyId = publicRecord.delegate().propertyId
                                propertyId != null && propertyId != 0L
                            }

                    // Search listings with a building are grouped by building id. Groups with more
                    // than one listing become buildings, and single listings stay individual. For
                    // example, three listings in building 7 and one in building 9 give one
                    // building of three plus a lone listing.
                    val (clusteredBuildingListings, soloBuildingListings) =
                        listingsInBuildings
                            .groupBy { house ->
                                house.building?.id
                            }.values
                            .partition { group ->
                                group.size > 1
                            }

                    val concreteBuildings =
                        clusteredBuildingListings
                            .map { properties ->
                                Building(properties)
                            }

                    // Records without a property id are dropped when their building is already
                    // shown as a building or a lone listing. Clustered building ids are compared
                    // as `Long`. The rest are split by whether any nested property has a listing.
                    val (publicRecordsWithListings, publicRecordsWithoutListings) =
                        publicRecordsWithoutProperty
                            .asSequence()
                            .filter { item ->
                                concreteBuildings.none { it.id == item.building?.id?.toLong() }
                            }
                            .filter { item ->
                                soloBuildingListings.none { group -> group.any { it.building?.id == item.building?.id } }
                            }
                            .partition { item ->
                                item.delegate().properties?.any { it.delegate().hasListing() } == true
                            }

                    // A tile listing is dropped when a search listing without a building has the
                    // same id, so the same listing is not drawn twice.
                    val tileListingsNotInResults =
                        tileListings
                            .filter { tileListing ->
                                listingsWithoutBuilding.none { listing ->
                                    listing.id == tileListing.id
                                }
                            }

                    // The public records shown are the ones with a property id plus the ones
                    // without a property id that have no nested listing.
                    val publicRecords = publicRecordsWithProperty + publicRecordsWithoutListings

                    // True only at truncated zoom exactly 16, and then either outside all homes
                    // mode or with more than 800 public records. For example, all homes at zoom 16
                    // with 801 records gives true, and any mode at zoom 17 gives false.
                    val showTenXMessage: Boolean =
                        bounds.zoom.toInt() == 16 &&
                            (
                                mapSearchMode != MapSearchMode.ALL_HOMES ||
                                    publicRecords.size > 800
                            )

                    // Arguments, in order: public records, ungrouped search listings plus lone
                    // building listings, buildings, clusters, extra tile-based listings, the raw
                    // search listings, the message flag, MLS disclaimers and the disclaimer flag.
                    BoundingBoxResultsLoaded(
                        publicRecords,
                        listingsWithoutBuilding + soloBuildingListings.flatten(),
                        concreteBuildings,
                        listingsResult.clusters ?: emptyList(),
                        tileListingsNotInResults + publicRecordsWithListings,
                        listingsResult.listings ?: emptyList(),
                        showTenXMessage,
                        listingsResult.mlsDisclaimers,
                        listingsResult.showTenXDisclaimer,
                    )
                },
            )
        }
    }
