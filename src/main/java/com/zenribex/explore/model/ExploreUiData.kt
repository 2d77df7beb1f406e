/*
 * Holds the mutable state of the explore map screen, plus helpers for geographic filtering.
 * Several properties are views over searchCriteria: bounds, mapSearchMode, heatmap,
 * explicitSearches and polygonItem read from it or write into it. Assigning one of them therefore
 * changes the search filters as a side effect. Top-level extensions combine the bounding boxes of
 * explicit searches and keep only properties that lie inside a polygon's outlines. Derived values
 * such as isLoading, genericMapButtonState and isNyc are recomputed from the current fields on
 * every read.
 */
package com.zenribex.explore.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil
import com.zenribex.explore.api.model.HasListOfLatLngForPolygon
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.google.android.gms.maps.GoogleMap
import com.zenribex.blackknight.ui.model.ListingCartSavedSearchModel
import com.zenribex.core.event.Event
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.filter.heatmap.SelectedHeatmap
import com.zenribex.explore.filter.model.AllHomesFilter
import com.zenribex.explore.filter.model.HsBoundingBox
import com.zenribex.explore.filter.model.HsCustomPolygon
import com.zenribex.explore.filter.model.HsDynamicFilter
import com.zenribex.explore.filter.model.HsExploreSearchModeEnum
import com.zenribex.explore.filter.model.HsGeographyFilter
import com.zenribex.explore.filter.model.OffMarketConfiguration
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.filter.model.ShapeType
import com.zenribex.mls.data.MlsDisclaimer
import com.zenribex.rebny.models.CityMode
import com.zenribex.searchbycommute.HsLocation
import com.zenribex.snap.api.model.HsPropertyAddressCluster
import com.zenribex.snap.api.model.HsSchoolItem

const val SHOW_MARKER_TEXT_ZOOM: Int = 19

/**
 * The cap that the explicitSearches setter applies through takeLast.
 */
const val SEARCHED_AREA_LIMIT: Int = 5

/**
 * A null receiver gives null, so callers can pass an optional search without checking it first.
 */
fun ExplicitSearch?.getBoundingBox(): LatLngBounds? {
    return when (this) {
        is ExplicitSearch.Area -> this.area.bounds
        is ExplicitSearch.School -> this.school.bounds
        is ExplicitSearch.Street -> this.street.bounds
        null -> null
    }
}

/**
 * The empty case must return early because LatLngBounds.builder().build() throws
 * IllegalStateException when no points have been included.
 */
fun List<ExplicitSearch>.getBoundingBox(): LatLngBounds? {
    if (this.isEmpty()) return null
    // Each search's box adds its southwest and northeast corners to one builder, so the result is
    // the smallest box covering all of them. For example, boxes spanning latitudes 1–2 and 3–4
    // merge into a box spanning 1–4.
    return this.map {
        when (it) {
            is ExplicitSearch.Area -> it.area.bounds
            is ExplicitSearch.School -> it.school.bounds
            is ExplicitSearch.Street -> it.street.bounds
        }
    }
        .fold(LatLngBounds.builder()) { builder, bounds ->
            builder
                .include(bounds.southwest)
                .include(bounds.northeast)
        }
        .build()
}

fun HasListOfLatLngForPolygon?.filterProperties(
    properties: List<HsPropertyAddressItem>
): List<HsPropertyAddressItem> {
    // With no polygon, the input list is returned unfiltered.
    this ?: return properties
    // The two folds concatenate the outline points of every polygon into one list, which is then
    // tested as a single ring. For example, two four-point squares become one eight-point path.
    val latLngList = this.listOfLatLngForPolygon
        .map { hsPolygon -> hsPolygon.outline }
        .fold(mutableListOf<List<LatLng>>()) { t, u -> t.apply { add(u) } }
        .fold(mutableListOf<LatLng>()) { t, u -> t.apply { addAll(u) } }
    // Passing true makes PolyUtil treat edges as geodesic (great-circle) segments rather than
    // straight lines on the projection.
    return properties.filter { p ->
        PolyUtil.containsLocation(p.delegate().latLng, latLngList, true)
    }
}

/**
 * Mutable screen state; fields typed as Event carry signals for the UI, while the other fields
 * hold data and flags.
 */
data class ExploreUiData(
    var searchCriteria: SearchCriteria,
    var offmarketFilters: AllHomesFilter,
    var isInMiniMapMode: Boolean = true,
    var isLoadingBoundingBoxResult: Boolean = false,
    var isLoadingBoundingBoxArea: Boolean = false,
    var isLoadingBoundingBoxSchools: Boolean = false,
    var isLoadingMlsSavedSearch: Boolean = false,
    var isLoadingNewSavedSearch: Boolean = false,
    var currentArea: HSAreaItem? = null,
    var dynamicFilters: List<HsDynamicFilter>? = null,
    var zoom: Float = 14f,
    var clusters: List<HsPropertyAddressCluster>? = null,
    var listings: List<HsPropertyAddressItem>? = null,
    var rawListings: List<HsPropertyAddressItem>? = null,
    var mlsDisclaimers: List<MlsDisclaimer>? = null,
    var showTenXDisclaimer: Boolean = false,
    var buildings: List<Building>? = null,
    var properties: List<HsPropertyAddressItem>? = null,
    var listingsOutsideCriteria: List<HsPropertyAddressItem>? = null,
    var schools: List<HsSchoolItem>? = null,
    var isSchoolLayerEnabled: Boolean = false,
    var blackKnightSavedSearch: ListingCartSavedSearchModel? = null,
    var paragonSavedSearchItems: List<HsPropertyAddressItem>? = null,
    var selectedMarkerItem: SelectedMarkerItem = SelectedMarkerItem.None,
    var mapType: Int = GoogleMap.MAP_TYPE_NORMAL,
    var drawingEnabled: Boolean = false,
    var customPoints: MutableList<LatLng>? = null,
    var showAllHomes: Boolean = false,
    var showPropertyOverlay: Boolean = false,
    var canClickOffMarketProperties: Boolean = false,
    var searchHasFocus: Boolean = false,
    var isSearchEnabled: Boolean = false,
    var clickedFilterEvent: Event<Pair<SearchCriteria, AllHomesFilter>>? = null,
    var moveMapEvent: Event<MoveLocation?>? = null,
    var openCommuteScreen: Event<Unit?>? = null,
    var hideBottomSheet: Event<Boolean?>? = null,
    var askForLocationPermission: Event<Boolean?>? = null,
    var showLocationRationale: Event<Unit?>? = null,
    var showToastMessage: Event<Int?>? = null,
    var showMlsSearchErrorMessage: Event<Pair<Int, String?>?>? = null,
    var showMyLocationOnMap: Event<Unit?>? = null,
    var showSaveSearchModal: Event<HsSavedSearch?>? = null,
    var openHeatmapScreen: Event<SelectedHeatmap?>? = null,
    var showProPlusCheckoutScreen: Event<Unit?>? = null,
    var showMaxAreasDialog: Event<Unit?>? = null,
) {

    // Reads the bounding box from searchCriteria on every access and widens it to Double.
    val latMax get() = searchCriteria.boundingBox.latitude.maximum.toDouble()

    val latMin get() = searchCriteria.boundingBox.latitude.minimum.toDouble()

    val lngMax get() = searchCriteria.boundingBox.longitude.maximum.toDouble()

    val lngMin get() = searchCriteria.boundingBox.longitude.minimum.toDouble()

    // True while any one of the five loading flags is set.
    val isLoading
        get() = isLoadingBoundingBoxArea ||
                isLoadingBoundingBoxResult ||
                isLoadingBoundingBoxSchools ||
                isLoadingMlsSavedSearch ||
                isLoadingNewSavedSearch

    // Paragon mode applies only when the item list is both non-null and non-empty.
    fun isInParagonMode(): Boolean = !paragonSavedSearchItems.isNullOrEmpty()

    // The getter builds southwest as (latMin, lngMin) and northeast as (latMax, lngMax). The
    // setter stores nothing locally and writes straight into searchCriteria.
    var bounds: LatLngBounds
        get() = LatLngBounds(
            LatLng(latMin, lngMin),
            LatLng(latMax, lngMax),
        )
        set(value) {
            searchCriteria.boundingBox = HsBoundingBox.fromLatLngBounds(value)
        }

    // toInt truncates, so a zoom of 14.9f yields 14.
    val zoomInt get() = zoom.toInt()

    var mapSearchMode: MapSearchMode
        get() = when (searchCriteria.mode) {
            // The None mode has no fixed answer, so the isRental flag decides between rent and
            // sale.
            HsExploreSearchModeEnum.None -> if (searchCriteria.isRental) {
                MapSearchMode.FOR_RENT
            } else {
                MapSearchMode.FOR_SALE
            }

            HsExploreSearchModeEnum.ForSale -> MapSearchMode.FOR_SALE
            HsExploreSearchModeEnum.ForRent -> MapSearchMode.FOR_RENT
            HsExploreSearchModeEnum.OffMarket -> MapSearchMode.ALL_HOMES
        }
        set(value) {
            // Each branch sets isRental and mode together so that the getter maps them back to the
            // same value. For example, ALL_HOMES sets mode to OffMarket, which reads back as
            // ALL_HOMES.
            when (value) {
                MapSearchMode.FOR_SALE -> {
                    searchCriteria.isRental = false
                    searchCriteria.mode = HsExploreSearchModeEnum.ForSale
                }

                MapSearchMode.FOR_RENT -> {
                    searchCriteria.isRental = true
                    searchCriteria.mode = HsExploreSearchModeEnum.ForRent
                }

                MapSearchMode.ALL_HOMES -> {
                    searchCriteria.isRental = false
                    searchCriteria.mode = HsExploreSearchModeEnum.OffMarket
                }
            }
        }

    // Keeps at most the last five searches, one per id, and mirrors them into the geography filters.
    var explicitSearches: List<ExplicitSearch> = emptyList()
        set(value) {
            // takeLast runs before distinctBy, and distinctBy keeps the first occurrence of each
            // id. So [A, B, A] becomes [A, B], and a seven-item input first drops its two oldest
            // entries.
            field = value.takeLast(SEARCHED_AREA_LIMIT).distinctBy<ExplicitSearch, Any> { it.id }
            // An empty assignment passes null as the copy's first argument instead of an empty
            // list. Any non-empty input maps each kept search to a geography filter whose shape
            // type matches its variant.
            searchCriteria.filters =
                searchCriteria.filters.copy(if (value.isEmpty()) null else field.map { selectedPlace ->
                    when (selectedPlace) {
                        is ExplicitSearch.Area -> HsGeographyFilter(ShapeType.AREA, selectedPlace.area.areaId)
                        is ExplicitSearch.School -> HsGeographyFilter(ShapeType.SCHOOL, selectedPlace.school.getID())
                        is ExplicitSearch.Street -> HsGeographyFilter(ShapeType.STREET, selectedPlace.street.id)
                    }
                },
                )
        }

    // The branches are checked in order, so earlier states win. For example, with drawing enabled
    // and an explicit search present, the button reads "Remove outline"; in mini-map mode it is
    // always Gone.
    val genericMapButtonState: GenericMapButtonState
        get() = when {
            isInMiniMapMode -> GenericMapButtonState.Gone
            isInParagonMode() -> GenericMapButtonState.Show("Clear Search")
            explicitSearches.isNotEmpty() -> GenericMapButtonState.Show("Remove outline")
            drawingEnabled -> GenericMapButtonState.Show("Cancel Drawing")
            // Show() with no argument uses the default text "Remove Outline".
            polygonItem != null -> GenericMapButtonState.Show()
            else -> GenericMapButtonState.Gone
        }

    // Assigning this property also rewrites the shape filter in searchCriteria.
    var polygonItem: HasListOfLatLngForPolygon? = null
        set(value) {
            field = value
            // A null value clears the shape. Otherwise only the first polygon's outline is
            // converted to HsLocation points. If the polygon list is empty, the custom polygon
            // receives null for its points.
            searchCriteria.filters = searchCriteria.filters.copy(
                shape = value?.let { item ->
                    HsCustomPolygon(
                        null,
                        item.listOfLatLngForPolygon.takeIf { it.isNotEmpty() }
                            ?.let { listOfPolygons -> listOf(listOfPolygons.first()) }
                            ?.map { polygon ->
                                polygon.outline.map { geloc ->
                                    HsLocation(
                                        geloc.latitude,
                                        geloc.longitude,
                                    )
                                }
                            },
                    )
                },
            )
        }

    val isNyc: Boolean
        get() {
            // When any area search exists, only area searches decide the result, and currentArea
            // is ignored. One NYC area among several is enough to return true.
            return if (explicitSearches.any { it is ExplicitSearch.Area }) {
                explicitSearches.any { it is ExplicitSearch.Area && it.area.cityMode == CityMode.NYC }
            } else {
                // With only school or street searches, or none at all, the result falls back to
                // the current area; a null area gives false.
                currentArea?.cityMode == CityMode.NYC
            }
        }

    var heatmap: SelectedHeatmap
        get() = searchCriteria.visualization.offmarket.toSelectedHeatmap()
        set(value) {
            // copy replaces only the off-market configuration, so the other visualization settings
            // stay as they were.
            searchCriteria.visualization = searchCriteria.visualization.copy(
                offmarket =
                    when (value) {
                        is SelectedHeatmap.None -> {
                            // Clearing the heatmap installs a default configuration rather than
                            // null.
                            OffMarketConfiguration()
                        }

                        is SelectedHeatmap.Selected -> {
                            value.heatmap.toOffMarketConfiguration()
                        }
                    },
            )
        }
}
