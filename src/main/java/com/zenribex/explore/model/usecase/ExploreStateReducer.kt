/*
 * Applies Explore-screen actions to the map UI state by mutating the given ExploreUiData and
 * handing the same instance back. Each call logs the incoming state and action, runs exactly one
 * branch of a `when` over the action type, and logs the resulting state. Paired actions toggle
 * loading flags around asynchronous work, such as LoadingBoundingBoxResults before
 * BoundingBoxResultsLoaded, so results must arrive after their loading action to leave the flag
 * false. One-off UI requests such as map moves, toasts, dialogs and screen openings are wrapped in
 * Event so the observer can tell whether they were handled. The drawn-polygon flow depends on call
 * order: StartDrawPolyline, then any number of NewPolylinePoint, then EndDrawPolyline.
 */
package com.zenribex.explore.model.usecase

import android.location.Location

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.PolyUtil
import com.zenribex.core.event.Event
import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.filter.model.HsBoundingBox
import com.zenribex.explore.filter.model.HsCustomPolygon
import com.zenribex.explore.filter.model.HsExploreSearchModeEnum
import com.zenribex.explore.filter.model.HsListingsSortTypeEnum
import com.zenribex.explore.filter.model.RangeFilter
import com.zenribex.explore.filter.model.SearchFilterPriceValues
import com.zenribex.explore.model.ExplicitSearch
import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.getBoundingBox
import com.zenribex.explore.model.MapSearchMode
import com.zenribex.explore.model.MoveLocation
import com.zenribex.explore.model.SelectedMarkerItem
import com.zenribex.shared_res.R

import timber.log.Timber

/**
 * Used as a plain function of (state, action) to state; being an object, it holds no state of its
 * own between calls.
 */
internal object ExploreStateReducer : (ExploreUiData, ExploreAction) -> ExploreUiData {

    /**
     * Because the returned object is currentState itself, callers holding the old reference see
     * every change; nothing is copied.
     */
    override fun invoke(currentState: ExploreUiData, action: ExploreAction): ExploreUiData {
        // Logs the full state at debug level before and after each action, so large states produce
        // long log lines.
        Timber.d("CURRENT STATE: $currentState")
        Timber.d("--> ACTION: $action")

        // The state is updated in place and returned
        when (action) {
            is BoundsUpdatedAction -> {
                // Bounds and zoom both come from the same boundsZoom value, so they always
                // describe the same camera position.
                currentState.bounds = action.boundsZoom.latLngBounds
                currentState.zoom = action.boundsZoom.zoom
                // Off-market properties are only clickable when zoomed in past level 16
                currentState.canClickOffMarketProperties = action.boundsZoom.zoom.toInt() > 16
            }

            is BoundingBoxResultsLoaded -> {
                currentState.listings = action.listings
                currentState.listingsOutsideCriteria = action.listingsOutsideCriteria
                currentState.buildings = action.buildings
                currentState.clusters = action.clusters
                currentState.properties = action.properties
                // Clears the flag set by LoadingBoundingBoxResults; every result field is
                // overwritten, including with empty values, so nothing from the previous viewport
                // survives.
                currentState.isLoadingBoundingBoxResult = false
                currentState.showPropertyOverlay = action.showPropertyOverlay
                currentState.rawListings = action.rawListings
                currentState.mlsDisclaimers = action.mlsDisclaimers
                currentState.showTenXDisclaimer = action.showTenXDisclaimer
            }

            is PolygonItemSelected -> {
                currentState.polygonItem = action.item
            }

            LoadingBoundingBoxResults -> {
                currentState.isLoadingBoundingBoxResult = true
            }

            is BoundingBoxAreaLoaded -> {
                // Loading finishes either here or in NoBoundingBoxAreaFound; only this branch
                // replaces dynamicFilters, so a missing area keeps the previous filters.
                currentState.isLoadingBoundingBoxArea = false
                currentState.currentArea = action.area
                currentState.dynamicFilters = action.dynamicFilters
            }

            NoBoundingBoxAreaFound -> {
                currentState.currentArea = null
                currentState.isLoadingBoundingBoxArea = false
            }

            LoadingBoundingBoxArea -> {
                currentState.isLoadingBoundingBoxArea = true
            }

            is MapModeUpdateAction -> {
                currentState.isInMiniMapMode = action.isMiniMapMode
            }

            is SearchedAreaLoaded -> {
                // Searching an area drops any saved-search results and any drawn or commute
                // polygon, so only explicit searches drive the map.
                currentState.paragonSavedSearchItems = null
                currentState.blackKnightSavedSearch = null
                currentState.polygonItem = null
                currentState.searchCriteria.places = null
                // Appends rather than replaces, so several areas can be combined; duplicates are
                // not checked here.
                currentState.explicitSearches = currentState.explicitSearches + ExplicitSearch.Area(action.area)
            }

            is NewSearchCriteria -> {
                currentState.searchCriteria = action.searchCriteria
                // offmarketFilters is only replaced for OffMarket criteria; other modes keep the
                // last off-market filters for later use.
                if (action.searchCriteria.mode == HsExploreSearchModeEnum.OffMarket) {
                    currentState.offmarketFilters = action.searchCriteria.filters.getOffmarketFilter()
                }
                // Any mode not listed falls back to FOR_SALE, so the map mode always has a value
                // even for an unmapped search mode.
                currentState.mapSearchMode = when (action.searchCriteria.mode) {
                    HsExploreSearchModeEnum.OffMarket -> MapSearchMode.ALL_HOMES
                    HsExploreSearchModeEnum.ForSale -> MapSearchMode.FOR_SALE
                    HsExploreSearchModeEnum.ForRent -> MapSearchMode.FOR_RENT
                    else -> MapSearchMode.FOR_SALE
                }
            }

            is NewAllHomesFilter -> {
                currentState.mapSearchMode = MapSearchMode.ALL_HOMES
                currentState.searchCriteria.mode = HsExploreSearchModeEnum.OffMarket
                currentState.offmarketFilters = action.allHomesFilter
            }

            is MoveMapEvent -> {
                // Wrapping the location in a fresh Event requests a new camera move, even if it
                // equals the previous location.
                currentState.moveMapEvent = Event(action.location)
            }

            MoveToExplicitSearches -> {
                // When no bounding box can be built from the explicit searches, no move event is
                // produced and the camera stays put.
                currentState.explicitSearches.getBoundingBox()?.let {
                    currentState.moveMapEvent = Event(MoveLocation.Bounds(it, false))
                }
            }

            RemoveLastSearch -> {
                // dropLast(1) on an empty list returns an empty list, so this is harmless with no
                // searches.
                currentState.explicitSearches = currentState.explicitSearches.dropLast(1)
            }

            is RemoveExplicitSearch -> {
                val explicitSearches = currentState.explicitSearches.toMutableList()
                // Matching is by areaName alone, and only the first match is removed; an unmatched
                // name (index -1) leaves the list as it was.
                val index = explicitSearches.indexOfFirst {
                    it.areaName == action.explicitSearch.areaName
                }
                if (index >= 0) explicitSearches.removeAt(index)
                currentState.explicitSearches = explicitSearches
            }

            ClearExplicitSearchAction -> {
                // Resets the first two filter fields, keeping the rest
                currentState.searchCriteria.filters = currentState.searchCriteria.filters.copy(null, null)
                currentState.polygonItem = null
                currentState.searchCriteria.places = null
                // The school list is cleared only when one of the removed searches was a school,
                // leaving school-layer results in place otherwise.
                if ((currentState.explicitSearches.find { it is ExplicitSearch.School }) != null) {
                    currentState.schools = null
                }
                currentState.explicitSearches = listOf()
                currentState.searchCriteria.places?.clear()
                currentState.drawingEnabled = false
            }

            ClearParagonSearchAction -> {
                currentState.blackKnightSavedSearch = null
                currentState.paragonSavedSearchItems = null
            }

            is MarkerSelected -> {
                currentState.selectedMarkerItem = action.markerItem
            }

            ExploreAction.ClearSelectedMarker -> {
                val selectedMarkerItem = currentState.selectedMarkerItem
                // A school marker selected while the school layer is off comes from an explicit
                // school search, such as SearchedSchoolLoaded, so deselecting it also removes that
                // school from the map by ID.
                if (!currentState.isSchoolLayerEnabled && selectedMarkerItem is SelectedMarkerItem.SchoolMarker) {
                    currentState.schools = currentState.schools?.toMutableList()?.filter {
                        it.getID() != selectedMarkerItem.item.getID()
                    }
                }
                // Resetting to None rather than null keeps selectedMarkerItem non-null for
                // observers.
                currentState.selectedMarkerItem = SelectedMarkerItem.None
            }

            is SchoolLayersChanged -> {
                currentState.isSchoolLayerEnabled = action.enabled
                // Turning the layer on does not load schools here; the list stays as it was until
                // SchoolsLoaded arrives.
                if (!action.enabled) {
                    currentState.schools = null
                }
            }

            LoadingSchools -> {
                currentState.isLoadingBoundingBoxSchools = true
            }

            NoBoundingBoxSchoolsFound -> {
                currentState.schools = null
                currentState.isLoadingBoundingBoxSchools = false
                // Besides clearing the loading flag, an empty school result raises a toast so the
                // user learns why no markers appear.
                currentState.showToastMessage = Event(R.string.no_schools_found)
            }

            is SchoolsLoaded -> {
                currentState.schools = action.schools
                currentState.isLoadingBoundingBoxSchools = false
            }

            is SearchedSchoolLoaded -> {
                // Showing a searched school turns the school layer off and replaces the school
                // list with that single school, which is why deselection later removes it.
                currentState.isSchoolLayerEnabled = false
                currentState.polygonItem = null
                currentState.searchCriteria.places = null
                currentState.explicitSearches = currentState.explicitSearches + ExplicitSearch.School(action.school)
                currentState.schools = listOf(action.school)
            }

            is SearchedPropertyLoaded -> {
                // A property search replaces every other search: explicit searches, places,
                // polygon and schools are cleared, and the property is selected directly.
                currentState.isSchoolLayerEnabled = false
                currentState.explicitSearches = listOf()
                currentState.searchCriteria.places = null
                currentState.polygonItem = null
                currentState.selectedMarkerItem = SelectedMarkerItem.PropertyMarker(action.property.delegate())
                currentState.schools = null
            }

            is SearchedStreetLoaded -> {
                currentState.polygonItem = null
                currentState.searchCriteria.places = null
                currentState.explicitSearches = currentState.explicitSearches + ExplicitSearch.Street(action.street)
            }

            is CommuteSearchLoaded -> {
                // The commute polygon becomes the search shape: explicit searches are cleared and
                // the search bounding box is taken from the polygon's bounds.
                currentState.polygonItem = action.polygon
                currentState.explicitSearches = listOf()
                currentState.searchCriteria.boundingBox = HsBoundingBox.fromLatLngBounds(action.polygon.bounds)
                currentState.searchCriteria.places?.clear()
                // ArrayList copies action.places, so later clears of searchCriteria.places do not
                // empty the action's list.
                currentState.searchCriteria.places = ArrayList(action.places)
            }

            is StartDrawPolyline -> {
                // Starting a stroke always begins a new list, discarding points from any
                // unfinished drawing.
                currentState.customPoints = mutableListOf(action.latLng)
            }

            is NewPolylinePoint -> {
                // Creates the list if a point arrives without a preceding StartDrawPolyline, so
                // the point is kept rather than dropped.
                if (currentState.customPoints == null) {
                    currentState.customPoints = mutableListOf()
                }
                currentState.customPoints?.add(action.latLng)
            }

            EndDrawPolyline -> {
                val bounds = currentState.bounds
                val distBetween = FloatArray(1)
                // Measures the visible map width along its northern edge, from the west to the
                // east longitude at the northeast latitude, in meters.
                Location.distanceBetween(
                    bounds.northeast.latitude,
                    bounds.southwest.longitude,
                    bounds.northeast.latitude,
                    bounds.northeast.longitude,
                    distBetween
                )
                // With no points drawn, no polygon is made, but drawing is still turned off and
                // the points cleared below.
                val points = currentState.customPoints ?: arrayListOf()
                if (points.isNotEmpty()) {
                    points.add(points[0]) // Close loop

                    // Simplify the drawn points relative to the visible map width
                    val simplifiedPoints = PolyUtil.simplify(points, (distBetween[0] / 100).toDouble())
                    currentState.searchCriteria.places?.clear()
                    val customPolygon = HsCustomPolygon.fromLatLngList(
                        listOf(simplifiedPoints)
                    )
                    // The drawn shape replaces any explicit searches, making the custom polygon
                    // the only search area.
                    currentState.polygonItem = customPolygon
                    currentState.explicitSearches = listOf()
                }
                // Runs whether or not a polygon was made, so ending a stroke always leaves drawing
                // mode and frees the points.
                currentState.drawingEnabled = false
                currentState.customPoints = null
            }

            is ShowToastMessage -> {
                currentState.showToastMessage = Event(action.textRes)
            }

            is NewSortSelected -> {
                currentState.searchCriteria.orderBy = action.sort
                // Changing the sort also clears any selected marker.
                currentState.selectedMarkerItem = SelectedMarkerItem.None
            }

            ExploreAction.ToolbarButtonClicked -> {
                // Sends the current search criteria and off-market filters together so the filter
                // screen opens with both; FilterButtonClicked builds the same event.
                currentState.clickedFilterEvent = Event(
                    Pair(
                        currentState.searchCriteria,
                        currentState.offmarketFilters
                    )
                )
            }

            is ExploreAction.RequestLocationPermission -> {
                currentState.askForLocationPermission = Event(action.moveToCurrent)
            }

            ShowLocationRationale -> {
                currentState.showLocationRationale = Event(Unit)
            }

            is NewExploreMapMode -> {
                // The price filter is reset only on a real mode change; reselecting the current
                // mode keeps the user's price range.
                if (action.mapSearchMode != currentState.mapSearchMode) {
                    currentState.searchCriteria.filters = currentState.searchCriteria.filters.copy(
                        price =
                            if (action.mapSearchMode == MapSearchMode.FOR_SALE) {
                                // FOR_SALE gets the full sale range, from the first minimum value
                                // to the last maximum value.
                                RangeFilter(
                                    SearchFilterPriceValues.VAL_PRICE_MIN.first() to SearchFilterPriceValues.VAL_PRICE_MAX.last()
                                )
                            } else {
                                // Every other mode, including ALL_HOMES, gets the full rent range.
                                RangeFilter(
                                    SearchFilterPriceValues.VAL_RENT_PRICE_MIN.first() to SearchFilterPriceValues.VAL_RENT_PRICE_MAX.last()
                                )
                            }
                    )
                }
                currentState.mapSearchMode = action.mapSearchMode
            }

            is LoadMlsSavedSearchList -> {
                currentState.paragonSavedSearchItems = action.properties
                // The camera is moved to fit the saved-search properties, using the bounding box
                // computed from them.
                val savedSearchBounds = action.properties.boundingBox()
                currentState.moveMapEvent = Event(MoveLocation.Bounds(savedSearchBounds, false))
                currentState.isLoadingMlsSavedSearch = false
            }

            LoadingSavedSearchList -> {
                currentState.isLoadingMlsSavedSearch = true
            }

            is NoMlsSavedSearchListFound -> {
                currentState.isLoadingMlsSavedSearch = false
                // The error event pairs a string resource with the vendor feature string so the
                // message can name the vendor; the no-results and error cases differ only in the
                // resource.
                currentState.showMlsSearchErrorMessage =
                    Event(R.string.mls_saved_search_listing_cart_no_results to action.vendorFeatureString)
            }

            is MlsSavedSearchListingCartError -> {
                currentState.isLoadingMlsSavedSearch = false
                currentState.showMlsSearchErrorMessage =
                    Event(R.string.mls_saved_search_listing_cart_error to action.vendorFeatureString)
            }

            is ShowAllHomes -> {
                currentState.showAllHomes = action.show
                // Hiding all homes while in ALL_HOMES mode falls back to FOR_SALE, so the map is
                // never left in a hidden mode.
                if (!action.show && currentState.mapSearchMode == MapSearchMode.ALL_HOMES) {
                    currentState.mapSearchMode = MapSearchMode.FOR_SALE
                }
            }

            ShowProPlusCheckoutScreen -> {
                currentState.showProPlusCheckoutScreen = Event(Unit)
            }

            ExploreAction.FlipMapType -> {
                // Any type other than normal, not only satellite, flips back to normal.
                currentState.mapType =
                    if (currentState.mapType == GoogleMap.MAP_TYPE_NORMAL) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL
            }

            ExploreAction.BottomSheetHidden -> {
                // Same handling as ClearSelectedMarker: a school shown outside the school layer is
                // removed when the sheet closes.
                val selectedMarkerItem = currentState.selectedMarkerItem
                if (!currentState.isSchoolLayerEnabled && selectedMarkerItem is SelectedMarkerItem.SchoolMarker) {
                    currentState.schools = currentState.schools?.toMutableList()?.filter {
                        it.getID() != selectedMarkerItem.item.getID()
                    }
                }
                currentState.selectedMarkerItem = SelectedMarkerItem.None
            }

            // Empty branches like this one leave the state untouched; the same object is returned
            // and only the log lines run.
            ExploreAction.Refresh -> {
            }

            ExploreAction.InitializeBounds -> {
                // A null or already-handled move event gives null, which falls through to the
                // current bounds below.
                val bounds = if (currentState.moveMapEvent?.hasBeenHandled != false) {
                    null
                } else {
                    // A pending event that is not a Bounds move, such as a LatLngZoom, also yields
                    // null and falls back to the current bounds.
                    currentState.moveMapEvent?.peekContent().let {
                        if (it is MoveLocation.Bounds) {
                            it.bounds
                        } else null
                    }
                } ?: currentState.bounds
                // Re-issues the chosen bounds as a fresh event, so a pending Bounds move survives
                // initialization instead of being replaced by the current view.
                currentState.moveMapEvent = Event(MoveLocation.Bounds(bounds, false))
            }

            is ExploreAction.MapMoved -> {
            }

            is ExploreAction.ZoomMap -> {
                // Zooming keeps the center of the current bounds and changes only the zoom level.
                currentState.moveMapEvent =
                    Event(MoveLocation.LatLngZoom(currentState.bounds.center, action.newZoom.toFloat(), false))
            }

            is ExploreAction.FilterSelected -> {
            }

            is ExploreAction.AreaSearched -> {
            }

            ExploreAction.MapModeChanged -> {
            }

            ExploreAction.GenericButtonClicked -> {
            }

            ExploreAction.CurrentLocationClicked -> {
            }

            is ExploreAction.MarkerSelected -> {
            }

            ExploreAction.SchoolLayersClicked -> {
            }

            is ExploreAction.SchoolSearched -> {
            }

            is ExploreAction.StreetSearched -> {
            }

            ExploreAction.CommuteButtonClicked -> {
                // Only opens the commute screen; commute results arrive later through
                // CommuteSearchLoaded.
                currentState.openCommuteScreen = Event(Unit)
            }

            is ExploreAction.CommuteSearched -> {
            }

            ExploreAction.ForSaleFilterClicked -> {
            }

            is ExploreAction.DeleteCommute -> {
            }

            is ExploreAction.UpdateCommute -> {
            }

            ExploreAction.ForRentFilterClicked -> {
            }

            ExploreAction.AllHomesFilterClicked -> {
            }

            ExploreAction.FilterButtonClicked -> {
                currentState.clickedFilterEvent = Event(
                    Pair(
                        currentState.searchCriteria,
                        currentState.offmarketFilters
                    )
                )
            }

            ExploreAction.LocationPermissionGranted -> {
            }

            ExploreAction.LocationPermissionDenied -> {
            }

            is ExploreAction.PropertySearched -> {
            }

            ExploreAction.DrawCommuteClicked -> {
                // Drawing needs the full map, so mini-map mode is left first; the flag is only
                // ever switched off here.
                if (currentState.isInMiniMapMode) {
                    currentState.isInMiniMapMode = !currentState.isInMiniMapMode
                }
                // Toggles, so a second click cancels drawing without producing a polygon.
                currentState.drawingEnabled = !currentState.drawingEnabled
            }

            is ExploreAction.MapTouchEvent -> {
            }

            is ExploreAction.SavedSearchSelected -> {
            }

            is ExploreAction.HeatmapFilterSelected -> {
                currentState.heatmap = action.selectedHeatmap
                // Choosing a heatmap forces ALL_HOMES and heatmap ordering; clearing the heatmap
                // leaves mode and order as they were.
                if (action.selectedHeatmap is SelectedHeatmap.Selected) {
                    currentState.mapSearchMode = MapSearchMode.ALL_HOMES
                    currentState.searchCriteria.orderBy = HsListingsSortTypeEnum.HEATMAP
                }
            }

            InitializeCurrentLocationDot -> {
                currentState.showMyLocationOnMap = Event(Unit)
            }

            is ExploreAction.SortSelected -> {
            }

            is ShowSavedSearchModal -> {
                currentState.showSaveSearchModal = Event(action.savedSearch)
            }

            ExploreAction.SaveSearchClicked -> {
                // Marks a save in progress; SaveSearchFinished clears it whatever the result.
                currentState.isLoadingNewSavedSearch = true
            }

            is ExploreAction.SaveSearchFinished -> {
                currentState.isLoadingNewSavedSearch = false
            }

            is ExploreAction.SavedNewSearch -> {
            }

            is ExploreAction.MlsSavedSearchSelected -> {
            }

            ExploreAction.HeatmapClicked -> {
                // Passes the current heatmap selection so the heatmap screen opens with it
                // preselected.
                currentState.openHeatmapScreen = Event(currentState.heatmap)
            }

            is ExploreAction.SearchBarFocus -> {
                currentState.searchHasFocus = action.hasFocus
                // Searching is disabled once five explicit searches are present
                currentState.isSearchEnabled = !(action.hasFocus && currentState.explicitSearches.size == 5)
            }

            ExploreAction.SearchBarClicked -> {
                // Uses the same five-search limit as the focus check, showing the max-areas dialog
                // instead of starting a sixth search.
                if (currentState.searchHasFocus && currentState.explicitSearches.size == 5) {
                    currentState.showMaxAreasDialog = Event(Unit)
                }
            }

            ExploreAction.RemoveMainSearchArea -> {
            }

            is ExploreAction.RemoveExplicitSearchSelected -> {
            }

            else -> {
            }
        }

        Timber.d("<-- NEW STATE: $currentState")

        // Returns the mutated input, so the result and the argument are the same object.
        return currentState
    }
}
