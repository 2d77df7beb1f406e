/*
 * Defines a closed set of action values for the explore map screen. They cover toolbar and filter
 * taps, searches, map movement and touches, location permission, commute edits and saved searches.
 * Actions with no payload are singleton objects, and actions carrying data are data classes that
 * compare equal by their fields. Because the hierarchy is sealed, a `when` over it can be checked
 * for exhaustiveness, so a new subtype must be handled wherever such a `when` is exhaustive.
 */
package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLng
import com.zenribex.blackknight.ui.model.ListingCartSavedSearchModel
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.filter.model.AllHomesFilter
import com.zenribex.explore.filter.model.HsListingsSortTypeEnum
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.explore.map.MapBoundsZoom
import com.zenribex.explore.model.ExplicitSearch
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.model.SelectedMarkerItem
import com.zenribex.explore.model.TouchEventType
import com.zenribex.searchbycommute.HsCommuteTimeGetPolygonResult
import com.zenribex.searchbycommute.HsCommuteTimePlace
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem

/**
 * Because this class is sealed, new subtypes have to be declared in this same module and package.
 */
sealed class ExploreAction {

    object ToolbarButtonClicked : ExploreAction()
    object SaveSearchClicked : ExploreAction()

    object ForSaleFilterClicked : ExploreAction()
    object ForRentFilterClicked : ExploreAction()
    object AllHomesFilterClicked : ExploreAction()
    object HeatmapClicked : ExploreAction()
    object DrawCommuteClicked : ExploreAction()

    object RemoveMainSearchArea : ExploreAction()

    /**
     * Each of the four search actions pairs the chosen result with an isTooFar flag. The flag
     * takes part in equality, so the same item with different flags gives two unequal actions.
     */
    data class PropertySearched(val property: HsPropertyAddressItem, val isTooFar: Boolean) : ExploreAction()
    data class AreaSearched(val area: HSAreaItem, val isTooFar: Boolean) : ExploreAction()
    data class StreetSearched(val street: HsStreetArea, val isTooFar: Boolean) : ExploreAction()
    data class SchoolSearched(val school: HsSchoolItem, val isTooFar: Boolean) : ExploreAction()

    data class MapMoved(val boundsZoom: MapBoundsZoom) : ExploreAction()
    data class ZoomMap(val newZoom: Int) : ExploreAction()
    /**
     * The place list and the polygon arrive together in one action, so a handler receives both at
     * once rather than through two separate events.
     */
    data class CommuteSearched(val places: List<HsCommuteTimePlace>, val polygon: HsCommuteTimeGetPolygonResult) : ExploreAction()
    data class UpdateCommute(val commute: HsCommuteTimePlace) : ExploreAction()
    data class DeleteCommute(val commute: HsCommuteTimePlace) : ExploreAction()

    object SearchBarClicked : ExploreAction()
    /**
     * Unlike SearchBarClicked, this carries the focus state, so both gaining and losing focus come
     * through this one action.
     */
    data class SearchBarFocus(val hasFocus: Boolean) : ExploreAction()


    object GenericButtonClicked : ExploreAction()
    object CommuteButtonClicked : ExploreAction()

    object BottomSheetHidden : ExploreAction()

    object Refresh : ExploreAction()

    object InitializeBounds : ExploreAction()
    object SchoolLayersClicked : ExploreAction()
    data class HeatmapFilterSelected(val selectedHeatmap: SelectedHeatmap) : ExploreAction()

    // gps
    object CurrentLocationClicked : ExploreAction()

    object LocationPermissionGranted : ExploreAction()
    object LocationPermissionDenied : ExploreAction()

    /**
     * The moveToCurrent flag is a field of the request itself, while the granted and denied
     * results are payload-free objects that carry no such flag.
     */
    data class RequestLocationPermission(val moveToCurrent: Boolean): ExploreAction()

    // filter
    object FilterButtonClicked : ExploreAction()

    /**
     * This nested sealed group lets a handler match FilterSelected once for both kinds of filter
     * choice, or match each subtype on its own.
     */
    sealed class FilterSelected : ExploreAction() {
        data class SearchCriteriaSelected(val searchCriteria: SearchCriteria) : FilterSelected()
        data class AllHomesFilterSelected(val allHomesFilter: AllHomesFilter) : FilterSelected()
    }

    data class SortSelected(val sort: HsListingsSortTypeEnum) : ExploreAction()
    data class SavedSearchSelected(val savedSearch: HsSavedSearch) : ExploreAction()
    /**
     * Carries an MLS account row alongside the saved search, unlike SavedSearchSelected, which
     * carries only an HsSavedSearch.
     */
    data class MlsSavedSearchSelected(val savedSearch: ListingCartSavedSearchModel, val mlsAccount: MLSAccountRowViewData): ExploreAction()
    data class RemoveExplicitSearchSelected(val explicitSearch: ExplicitSearch) : ExploreAction()
    object FlipMapType : ExploreAction()

    data class MarkerSelected(val item: SelectedMarkerItem) : ExploreAction()

    object ClearSelectedMarker : ExploreAction()
    object MapModeChanged : ExploreAction()

    /**
     * Each touch carries its event type and map coordinate, so two touches with the same type and
     * LatLng compare equal.
     */
    data class MapTouchEvent(val eventType: TouchEventType, val latLng: LatLng) : ExploreAction()

    // saved search
    data class SavedNewSearch(val savedSearch: HsSavedSearch) : ExploreAction()
    object SaveSearchFinished : ExploreAction()
}
