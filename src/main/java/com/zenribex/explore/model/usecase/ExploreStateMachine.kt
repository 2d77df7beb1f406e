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

@Suppress("LongParameterList", "TooManyFunctions")
@Singleton
class ExploreStateMachine
    @Inject
    constructor(
        private val areaUseCase: ExploreAreaUseCase,
        private val listingsUseCase: ExploreListingUseCase,
        private val propertyAddressesService: PropertyAddressesService,
        private val searchCriteriaRepository: SearchCriteriaRepository,
        private val locationProviderClient: FusedLocationProviderClient,
        private val schoolService: SchoolService,
        private val commuteTimeUseCase: CommuteTimesUseCase,
        private val permissionsManager: PermissionsManager,
        private val sharedPreferences: SharedPreferences,
        private val savedSearchesUseCase: SavedSearchesUseCase,
        private val mlsSavedSearchesRepository: MlsSavedSearchesRepository,
        private val ipLocationRepository: IpLocationRepository,
        private val userManager: UserManager,
        private val analyticsRepository: AnalyticsRepository,
        resources: Resources,
        @Named("BackgroundThread") private val background: Scheduler,
    ) {
        private val promoMedium = if (resources.getBoolean(R.bool.is_tablet)) "androidapptablet" else "androidapp"

        private val reducer: (ExploreUiData, ExploreAction) -> ExploreUiData = ExploreStateMachineReducer1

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
                        Observable.just<ExploreAction>(
                            NewSearchCriteria(searchCriteria),
                            MoveMapEvent(MoveLocation.Bounds(searchCriteria.boundingBox.toLatLngBounds(), true)),
                        )
                    }
                }
            }

        private val initialObservable: Observable<ExploreAction> =
            Observable.just(permissionsManager.hasBeenPreviouslyAskedForLocation())
                .flatMap { beenAskedBefore ->
                    if (beenAskedBefore) {
                        searchCriteriaRepository
                            .getSearchCriteria()
                            .compose(searchCriteriaTransformer)
                    } else {
                        val searchCriteria =
                            SearchCriteria.buildDefault(
                                sharedPreferences.getInt("TransactionTypeKey", 1),
                                userManager,
                            )
                        val ipBasedSearch =
                            if (DivergentTargetLogic.isZenribex()) {
                                ipLocationRepository
                                    .getBoundingBoxFromIpAddressRx()
                                    .map<ExploreAction> { MoveMapEvent(MoveLocation.Bounds(it.toLatLngBounds(), true)) }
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
                        ipBasedSearch
                            .startWithArray(
                                NewSearchCriteria(searchCriteria),
                                MoveMapEvent(MoveLocation.Bounds(searchCriteria.boundingBox.toLatLngBounds(), false)),
                                ExploreAction.RequestLocationPermission(true),
                            )
                    }
                }

        val input: Relay<ExploreAction> = PublishRelay.create()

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

        fun getInput(): Relay<ExploreAction> = input

        fun getState(): Observable<ExploreUiData> = state

        private fun mapDrawSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .filter { currentState().isDrawModeEnabled }
                .ofType(ExploreAction.MapTouchEvent::class.java)
                .publish { touches ->
                    Observable.merge<ExploreAction>(
                        touches.filter { !it.isFinished }.map { ExploreAction.DrawUpdated(it.points) },
                        touches.filter { it.isFinished }.map { ExploreAction.DrawFinished(it.points) },
                    )
                }

        private fun mapMovedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.MapMoved::class.java)
                .publish { mapMoved ->
                    Observable.merge<ExploreAction>(
                        mapMoved.map { ExploreAction.Refresh },
                        mapMoved
                            .filter { currentState().isSearchThisAreaVisible }
                            .map { ExploreAction.HideSearchThisArea },
                    )
                }

        private fun mapModeSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.MapModeChanged::class.java)
                .map<ExploreAction> { ExploreAction.UpdateMiniMapMode(currentState().isInMiniMapMode) }

        private fun areaSearchSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.AreaSearched::class.java)
                .publish { areaSearched ->
                    Observable.merge<ExploreAction>(
                        areaSearched.map { ClearExplicitSearchAction },
                        areaSearched.map { MoveMapEvent(MoveLocation.Bounds(it.area.bounds, true)) },
                    )
                }

        private fun analyticsSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .publish { shared ->
                    Observable.merge<ExploreAction>(
                        listOf(
                            shared.ofType(ExploreAction.FilterSelected::class.java).flatMap {
                                analyticsRepository.trackFiltersApplied(it.filters)
                                Observable.empty<ExploreAction>()
                            },
                            shared
                                .ofType(ExploreAction.SavedSearchSelected::class.java)
                                .filter { it.fromNotification }
                                .flatMap {
                                    analyticsRepository.trackSavedSearchOpened(it.savedSearch)
                                    Observable.empty<ExploreAction>()
                                },
                            shared
                                .ofType(ExploreAction.HeatmapFilterSelected::class.java)
                                .map { it.heatmap }
                                .ofType(SelectedHeatmap.Selected::class.java)
                                .flatMap {
                                    analyticsRepository.trackHeatmapSelected(it)
                                    Observable.empty<ExploreAction>()
                                },
                            shared.ofType(ExploreAction.CurrentLocationClicked::class.java).flatMap {
                                analyticsRepository.trackCurrentLocationClicked(currentState().searchCriteria)
                                Observable.empty<ExploreAction>()
                            },
                            shared.ofType(ExploreAction.AreaSearched::class.java).flatMap {
                                analyticsRepository.trackAreaSearched(it.area, currentState().searchCriteria)
                                Observable.empty<ExploreAction>()
                            },
                            shared.ofType(ExploreAction.PropertySearched::class.java).flatMap {
                                analyticsRepository.trackPropertySearched(it.property, currentState().searchCriteria)
                                Observable.empty<ExploreAction>()
                            },
                            shared.ofType(ExploreAction.SchoolSearched::class.java).flatMap {
                                analyticsRepository.trackSchoolSearched(it.school, currentState().searchCriteria)
                                Observable.empty<ExploreAction>()
                            },
                            shared.ofType(ExploreAction.StreetSearched::class.java).flatMap {
                                analyticsRepository.trackStreetSearched(it.street, currentState().searchCriteria)
                                Observable.empty<ExploreAction>()
                            },
                            shared.ofType(ExploreAction.SavedNewSearch::class.java).flatMap {
                                analyticsRepository.trackSearchSaved(it.savedSearch, currentState().searchCriteria)
                                Observable.empty<ExploreAction>()
                            },
                        ),
                    )
                }

        private fun filterSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.FilterSelected::class.java)
                .publish { filterSelected ->
                    Observable.merge<ExploreAction>(
                        filterSelected.map { ExploreAction.UpdateFilters(it.filters) },
                        filterSelected.map { ExploreAction.CloseFilters },
                    )
                }

        private fun forSaleRentFilterSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                // Filter selections that switch between for sale and for rent
                .publish { shared ->
                    shared
                        .ofType(ExploreAction.FilterSelected::class.java)
                        .map { it.filters.transactionType }
                        .distinctUntilChanged()
                }
                .publish { transactionTypes ->
                    Observable.merge<ExploreAction>(
                        transactionTypes.map { ExploreAction.TransactionTypeChanged(it) },
                        transactionTypes.map { ExploreAction.HeatmapFilterSelected(SelectedHeatmap.None) },
                    )
                }

        private fun locationPermissionDeniedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.LocationPermissionDenied::class.java)
                .map<ExploreAction> { ShowLocationRationale }

        private fun locationPermissionGrantedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.LocationPermissionGranted::class.java)
                .publish { permissionGranted ->
                    Observable.merge<ExploreAction>(
                        permissionGranted.map { ExploreAction.EnableMyLocation },
                        permissionGranted.map { ExploreAction.CurrentLocationClicked },
                    )
                }

        @Suppress("LongMethod", "ComplexMethod")
        private fun saveToDbSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.Refresh::class.java)
                .observeOn(background)
                .doOnNext { Timber.d("Saving search criteria for %s", currentState().searchCriteria.boundingBox) }
                .flatMap {
                    searchCriteriaRepository
                        .saveSearchCriteria(currentState().searchCriteria)
                        .andThen(Observable.empty<ExploreAction>())
                }

        private fun showHideAllHomesSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.Refresh::class.java)
                .map { userManager.myUserDetails.hasProAvailable() }
                .map<ExploreAction> { ShowAllHomes(it) }

        @Suppress("LongMethod", "ComplexMethod")
        private fun refreshDataSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.Refresh::class.java)
                .publish { refresh ->
                    Observable.merge<ExploreAction>(
                        listOf(
                            refresh.map { ExploreAction.SearchBarFocus(false) },
                            refresh.switchMap { refreshAction ->
                                val state = currentState()
                                getBoundingBoxDataForBounds(
                                    refreshAction.bounds,
                                    state.searchCriteria,
                                    state.mapSearchMode,
                                    state.isNyc,
                                )
                            },
                            refresh.switchMap { refreshAction ->
                                areaUseCase
                                    .getAreas(refreshAction.bounds, currentState().searchCriteria)
                                    .toObservable()
                                    .map { ExploreAction.AreasLoaded(it) }
                            },
                            refresh
                                .filter { currentState().selectedSchoolLayers.isNotEmpty() }
                                .switchMap { refreshAction ->
                                    schoolService
                                        .getSchools(refreshAction.bounds, currentState().selectedSchoolLayers)
                                        .toObservable()
                                        .map { ExploreAction.SchoolsLoaded(it) }
                                },
                        ),
                    )
                }

        private fun genericActionClickedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.GenericButtonClicked::class.java)
                .publish { clicked ->
                    Observable.merge<ExploreAction>(
                        clicked.map { ExploreAction.SearchBarFocus(false) },
                        clicked.map { ExploreAction.PerformGenericAction(it.button) },
                    )
                }

        @SuppressLint("MissingPermission")
        private fun currentLocationClickedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.CurrentLocationClicked::class.java)
                .publish { clicked ->
                    Observable.merge<ExploreAction>(
                        clicked
                            .filter { permissionsManager.hasLocationPermission() }
                            .flatMap {
                                Observable.create<ExploreAction> { emitter ->
                                    locationProviderClient.lastLocation
                                        .addOnSuccessListener { location ->
                                            if (location != null) {
                                                val latLng = LatLng(location.latitude, location.longitude)
                                                emitter.onNext(
                                                    MoveMapEvent(MoveLocation.Bounds(LatLngBounds(latLng, latLng), true)),
                                                )
                                            }
                                            emitter.onComplete()
                                        }.addOnFailureListener { emitter.onComplete() }
                                }
                            },
                        clicked
                            .filter { !permissionsManager.hasLocationPermission() }
                            .map { ExploreAction.RequestLocationPermission(false) },
                    )
                }

        private fun markerSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.MarkerSelected::class.java)
                .map { it.selectedMarkerItem }
                .publish { selected ->
                    Observable.merge<ExploreAction>(
                        selected.map { ExploreAction.ShowMarkerDetails(it, currentState().searchCriteria) },
                        selected
                            .filter { !currentState().isInMiniMapMode }
                            .map { ExploreAction.SearchBarFocus(false) },
                    )
                }

        @Suppress("LongMethod", "ComplexMethod")
        private fun schoolLayersSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.SchoolLayersClicked::class.java)
                .publish { schoolLayersClicked ->
                    Observable.merge<ExploreAction>(
                        schoolLayersClicked.map {
                            ExploreAction.UpdateSchoolLayers(it.schoolLayer, currentState().selectedSchoolLayers)
                        },
                        schoolLayersClicked.map { ExploreAction.Refresh },
                    )
                }

        private fun propertySearchedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.PropertySearched::class.java)
                .publish { propertySearchedAction ->
                    Observable.merge<ExploreAction>(
                        propertySearchedAction.map { ClearExplicitSearchAction },
                        propertySearchedAction.map { ExploreAction.ShowPropertyDetails(it.property) },
                    )
                }

        private fun schoolSearchedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.SchoolSearched::class.java)
                .publish { schoolSearchedAction ->
                    Observable.merge<ExploreAction>(
                        schoolSearchedAction.map { ClearExplicitSearchAction },
                        schoolSearchedAction.map { MoveMapEvent(MoveLocation.Bounds(it.school.bounds, true)) },
                    )
                }

        @Suppress("LongMethod")
        private fun streetSearchedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.StreetSearched::class.java)
                .publish { streetSearchedAction ->
                    Observable.merge<ExploreAction>(
                        streetSearchedAction.map { ClearExplicitSearchAction },
                        streetSearchedAction.map { MoveMapEvent(MoveLocation.Bounds(it.street.bounds, true)) },
                    )
                }

        private fun commuteSearchedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.CommuteSearched::class.java)
                .map { commuteAction -> commuteAction.commute to currentState().searchCriteria }
                .publish { commuteAndCriteria ->
                    Observable.merge<ExploreAction>(
                        commuteAndCriteria.map { ClearExplicitSearchAction },
                        commuteAndCriteria.map { (commute, searchCriteria) ->
                            ExploreAction.LoadCommute(commute, searchCriteria, currentState().mapSearchMode)
                        },
                    )
                }

        private fun deleteCommuteSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.DeleteCommute::class.java)
                .flatMapSingle {
                    commuteTimeUseCase
                        .deleteCommute(currentState().searchCriteria, it.commute)
                        .map<ExploreAction> { searchCriteria ->
                            NewSearchCriteria(searchCriteria)
                        }
                }

        private fun updateCommuteSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.UpdateCommute::class.java)
                .flatMapSingle { commuteAction ->
                    commuteTimeUseCase
                        .updateCommute(currentState().searchCriteria, commuteAction.commute)
                        .map<ExploreAction> { NewSearchCriteria(it) }
                }

        private fun savedSearchSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.SavedSearchSelected::class.java)
                .map { selectedAction -> selectedAction.savedSearch to currentState().mapBounds }
                .publish { searchAndBounds ->
                    Observable.merge<ExploreAction>(
                        listOf(
                            searchAndBounds.map { ClearExplicitSearchAction },
                            searchAndBounds
                                .filter { (savedSearch, _) -> savedSearch.requiresProPlus }
                                .filter { !userManager.myUserDetails.hasProAvailable() }
                                .map { ShowProPlusCheckoutScreen },
                            searchAndBounds.map { (savedSearch, _) ->
                                NewSearchCriteria(savedSearch.toSearchCriteria(userManager))
                            },
                            searchAndBounds
                                .filter { (savedSearch, _) -> savedSearch.visualizationConfiguration != null }
                                .map { (savedSearch, _) -> savedSearch.toVisualizationConfiguration(userManager) }
                                .map { ExploreAction.HeatmapFilterSelected(SelectedHeatmap.Selected(it)) },
                            searchAndBounds
                                .filter { (savedSearch, _) -> savedSearch.type == HsSavedSearchTypeEnum.EXPLICIT }
                                .flatMap { (savedSearch, _) ->
                                    Observable
                                        .fromIterable(savedSearch.explicitSearches)
                                        .map { ExploreAction.AreaSearched(it) }
                                },
                            searchAndBounds
                                .filter { (savedSearch, _) -> savedSearch.type != HsSavedSearchTypeEnum.EXPLICIT }
                                .filter { (savedSearch, _) -> savedSearch.areaId != null }
                                .flatMap { (savedSearch, _) ->
                                    areaUseCase
                                        .getArea(savedSearch.areaId)
                                        .toObservable()
                                        .map { ExploreAction.AreaLoaded(it) }
                                },
                            searchAndBounds.map { (_, bounds) -> MoveMapEvent(MoveLocation.Bounds(bounds, true)) },
                        ),
                    )
                }

        private fun openSavedSearchBottomSheetSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.SaveSearchClicked::class.java)
                .flatMapSingle {
                    savedSearchesUseCase.saveSearch(
                        if (currentState().explicitSearches.isNotEmpty()) {
                            currentState().explicitSearches.joinToString { it.name }
                        } else {
                            currentState().currentArea?.name ?: ""
                        },
                        currentState().searchCriteria,
                        HsSavedSearchTypeEnum.IMPLICIT,
                        null,
                        HsPromoParameters(medium = promoMedium),
                    )
                }.publish { responses ->
                    Observable.merge<ExploreAction>(
                        responses
                            .filter { it.data != null }
                            .map { ExploreAction.OpenSavedSearchBottomSheet(it.data!!) },
                        responses
                            .filter { it.data == null }
                            .map { ExploreAction.SaveSearchFailed },
                    )
                }

        private fun removeMainSearchAreaSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.RemoveMainSearchArea::class.java)
                .publish { removeMainSearchArea ->
                    Observable.merge<ExploreAction>(
                        removeMainSearchArea.map { ClearExplicitSearchAction },
                        removeMainSearchArea.map {
                            NewSearchCriteria(currentState().searchCriteria.withoutGeography())
                        },
                    )
                }

        private fun removeExplicitSearchSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.RemoveExplicitSearchSelected::class.java)
                .publish { removeExplicitSearch ->
                    Observable.merge<ExploreAction>(
                        removeExplicitSearch.map {
                            ExploreAction.UpdateExplicitSearches(currentState().explicitSearches - it.explicitSearch)
                        },
                        removeExplicitSearch.map { ExploreAction.Refresh },
                    )
                }

        private fun sortSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions
                .ofType(ExploreAction.SortSelected::class.java)
                .filter { it.sort != currentState().searchCriteria.sort }
                .publish { sort ->
                    Observable.merge<ExploreAction>(
                        sort.map { NewSearchCriteria(currentState().searchCriteria.copy(sort = it.sort)) },
                        sort.map { ExploreAction.Refresh },
                    )
                }

        private fun mlsSavedSearchSelectedSideEffect(
            actions: Observable<ExploreAction>,
            currentState: () -> ExploreUiData,
        ): Observable<ExploreAction> =
            actions.ofType(ExploreAction.MlsSavedSearchSelected::class.java).flatMap { inputAction ->
                mlsSavedSearchesRepository
                    .getListings(inputAction.savedSearch, inputAction.mlsAccount)
                    .map<ExploreAction> { listings ->
                        ExploreAction.MlsSavedSearchListLoaded(inputAction.savedSearch, listings)
                    }.startWith(LoadingSavedSearchList)
            }

        @Suppress("LongMethod", "ComplexMethod")
        private fun getBoundingBoxDataForBounds(
            bounds: MapBoundsZoom,
            searchCriteria: SearchCriteria,
            mapSearchMode: MapSearchMode,
            isNyc: Boolean,
        ): Observable<BoundingBoxResultsLoaded> {
            val listingsObservable =
                when (mapSearchMode == MapSearchMode.ALL_HOMES && bounds.zoom.toInt() <= 15 || mapSearchMode != MapSearchMode.ALL_HOMES) {
                    true -> {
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
                                        MapSearchMode.FOR_RENT -> it.copy(mapSearchAllHomesFlag = null)

                                        else -> it
                                    }
                                }

                        listingsUseCase
                            .searchListings(
                                searchCriteria.copy(
                                    boundingBox = HsBoundingBox.fromLatLngBounds(bounds.latLngBounds),
                                    filters = searchFilters,
                                ),
                            ).toObservable()
                            .map { result ->
                                when (result) {
                                    is ApiResult.Success -> result.data
                                    else -> HsListingsSearchResult(totalCount = 0, listingCount = 0)
                                }
                            }
                    }
                    else -> {
                        Observable.just(HsListingsSearchResult(totalCount = 0, listingCount = 0))
                    }
                }

            val tilesObservable =
                if (bounds.zoom.toInt() >= 16) {
                    propertyAddressesService
                        .listByTiles(
                            GetXByTilesRequest(
                                getListOfTiles(bounds),
                                bounds.zoom.toInt(),
                                searchCriteria.filters.transactionType.toByte(),
                                1,
                            ),
                        ).subscribeOn(Schedulers.io())
                        .map { result ->
                            when (result) {
                                is ApiResult.Success -> {
                                    result.data
                                }
                                is ApiResult.Error -> {
                                    Timber.e(result.throwable)
                                    emptyList()
                                }
                            }
                        }.toObservable()
                        .onErrorReturn {
                            Timber.e(it)
                            emptyList()
                        }
                } else {
                    Observable.just(emptyList())
                }

            return Observable.zip(
                listingsObservable,
                tilesObservable,
                BiFunction { listingsResult, tiles ->
                    val (listingsWithoutBuilding, listingsInBuildings) =
                        (listingsResult.listings ?: emptyList())
                            .partition { element ->
                                element.building == null
                            }

                    val allTileProperties =
                        tiles
                            .asSequence()
                            .flatMap { tile -> tile.properties.orEmpty().asSequence() }
                            .filter { bounds.latLngBounds.contains(it.latLng) }

                    val (tileListings, tilePublicRecords) =
                        allTileProperties
                            .partition { tileProperty ->
                                tileProperty.delegate().hasListing()
                            }

                    val (publicRecordsWithProperty, publicRecordsWithoutProperty) =
                        tilePublicRecords
                            .asSequence()
                            .partition { publicRecord ->
                                val propertyId = publicRecord.delegate().propertyId
                                propertyId == null || propertyId != 0L
                            }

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

                    val (publicRecordsWithListings, publicRecordsWithoutListings) =
                        publicRecordsWithoutProperty
                            .asSequence()
                            .filter { item ->
                                concreteBuildings.none { it.id == item.building?.id }
                            }
                            .filter { item ->
                                soloBuildingListings.none { group -> group.any { it.building?.id == item.building?.id } }
                            }
                            .partition { item ->
                                item.delegate().properties?.any { it.delegate().hasListing() } == true
                            }

                    val tileListingsNotInResults =
                        tileListings
                            .filter { tileListing ->
                                listingsWithoutBuilding.none { listing ->
                                    listing.id == tileListing.id
                                }
                            }

                    val publicRecords = publicRecordsWithProperty + publicRecordsWithoutListings

                    val showTenXMessage: Boolean =
                        bounds.zoom.toInt() == 16 &&
                            (
                                mapSearchMode != MapSearchMode.ALL_HOMES ||
                                    publicRecords.size > 800
                            )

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
