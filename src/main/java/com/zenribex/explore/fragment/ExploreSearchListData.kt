/*
 * Keeps the search screen's data in separate lists, one per kind of result, and flattens them into
 * one ordered list of headers and rows for display. Each add method replaces one list and then
 * calls the change listener, so the caller can ask for items again. getItems builds that flat list
 * on every call, in a fixed order: active searches, MLS lists, areas, buildings, properties,
 * schools, streets, saved searches, then recently viewed. A section with no data adds nothing, not
 * even its header. The constructor flags decide whether the MLS, saved-search and recently-viewed
 * sections appear, and whether area results are filtered.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.model.HsAutocompleteItemStatusEnum
import com.zenribex.explore.api.model.HsAutocompleteResultItem
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.explore.model.ExplicitSearch
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem
import com.zenribex.util.Literal
import com.zenribex.util.StringResData
import com.zenribex.util.StringResId

/**
 * Every list defaults to a new empty mutable list, and only this instance's add methods change it.
 * dataChangedListener runs once at the end of every add method, after the list is fully replaced.
 */
class ExploreSearchListData(
        private val showMlsIntegration: Boolean,
        private val showSavedSearches: Boolean,
        private val showRecentlyViewed: Boolean,
        private val filterStates: Boolean,
        private val explicitSearches: MutableList<ExplicitSearch> = mutableListOf(),
        private val areas: MutableList<HsAutocompleteResultItem<HSAreaItem>> = mutableListOf(),
        private val schools: MutableList<HsAutocompleteResultItem<HsSchoolItem>> = mutableListOf(),
        private val propertyAddressItems: MutableList<HsAutocompleteResultItem<HsPropertyAddressItem>> = mutableListOf(),
        private val savedSearches: MutableList<HsAutocompleteResultItem<HsSavedSearch>> = mutableListOf(),
        private val streetAreas: MutableList<HsAutocompleteResultItem<HsStreetArea>> = mutableListOf(),
        private val buildings: MutableList<HsAutocompleteResultItem<HsPropertyAddressItem>> = mutableListOf(),
        private val recentlyViewed: MutableList<HsPropertyAddressItem> = mutableListOf(),
        private val mlsSavedSearches: MutableList<MLSAccountRowViewData> = mutableListOf(),
        private val mlsListingCarts: MutableList<MLSAccountRowViewData> = mutableListOf(),
        private val dataChangedListener: () -> Unit) {

    /**
     * Like the other add methods, this overwrites the section rather than appending to it, so an
     * empty input clears the section and hides it in getItems.
     */
    fun addExplicitSearches(explicitSearches: List<ExplicitSearch>) {
        this.explicitSearches.clear()
        this.explicitSearches.addAll(explicitSearches)
        dataChangedListener.invoke()
    }

    fun addAreas(areas: List<HsAutocompleteResultItem<HSAreaItem>>) {
        this.areas.clear()
        this.areas.addAll(areas)
        dataChangedListener.invoke()
    }

    fun addSchools(schools: List<HsAutocompleteResultItem<HsSchoolItem>>) {
        this.schools.clear()
        this.schools.addAll(schools)
        dataChangedListener.invoke()
    }

    fun addPropertyAddressItems(propertyAddressItem: List<HsAutocompleteResultItem<HsPropertyAddressItem>>) {
        this.propertyAddressItems.clear()
        this.propertyAddressItems.addAll(propertyAddressItem)
        dataChangedListener.invoke()
    }

    fun addStreetAreas(streetAreas: List<HsAutocompleteResultItem<HsStreetArea>>) {
        this.streetAreas.clear()
        this.streetAreas.addAll(streetAreas)
        dataChangedListener.invoke()
    }

    /**
     * Saved searches arrive as plain items and are wrapped with status NONE here, so that getItems
     * can read a status from them like any other autocomplete result.
     */
    fun addSavedSearches(savedSearches: List<HsSavedSearch>) {
        this.savedSearches.clear()
        this.savedSearches.addAll(savedSearches.map {
            HsAutocompleteResultItem(item = it, _status = HsAutocompleteItemStatusEnum.NONE.value)
        })
        dataChangedListener.invoke()
    }

    fun addRecentlyViewed(recentlyViewed: List<HsPropertyAddressItem>) {
        this.recentlyViewed.clear()
        this.recentlyViewed.addAll(recentlyViewed)
        dataChangedListener.invoke()
    }

    fun addBuildings(buildings: List<HsAutocompleteResultItem<HsPropertyAddressItem>>) {
        this.buildings.clear()
        this.buildings.addAll(buildings)
        dataChangedListener.invoke()
    }

    fun addMlsSavedSearches(mlsSavedSearches: List<MLSAccountRowViewData>) {
        this.mlsSavedSearches.clear()
        this.mlsSavedSearches.addAll(mlsSavedSearches)
        dataChangedListener.invoke()
    }

    fun addMlsListingCarts(mlsListingCarts: List<MLSAccountRowViewData>) {
        this.mlsListingCarts.clear()
        this.mlsListingCarts.addAll(mlsListingCarts)
        dataChangedListener.invoke()
    }

    /**
     * The result is a new list on every call, so the caller gets a snapshot and later add calls do
     * not change it.
     */
    fun getItems(): List<ListData> {
        val items = mutableListOf<ListData>()
        if (explicitSearches.isNotEmpty()) {
            // The header carries the number of explicit searches as well as its title.
            items.add(ListData.Header.ActiveSearch(R.string.explicit_search_list_header, explicitSearches.size))
            items.addAll(explicitSearches.map { ListData.ActiveSearch(it) })
        }
        if (showMlsIntegration) {
            if (mlsSavedSearches.isNotEmpty() || mlsListingCarts.isNotEmpty()) {
                items.add(ListData.Header.Generic(R.string.mls))
                if (mlsSavedSearches.isNotEmpty()) {
                    // If every row has the same vendorType, the label uses that value. For
                    // example, two rows that both have vendor "A" give one distinct value, so the
                    // label is Literal("A"). Rows with "A" and "B" give two distinct values, so
                    // the label falls back to the imported string. The list is known to be
                    // non-empty here, so index 0 exists.
                    val vendorNames = mlsSavedSearches.distinctBy { it.vendorType }.size
                    val vendorName: StringResData = if (vendorNames == 1) Literal(mlsSavedSearches[0].vendorType) else StringResId(R.string.imported)
                    items.add(ListData.MlsList(StringResId(R.string.vendor_saved_searches_text, vendorName), R.drawable.ic_search_black_24dp, mlsSavedSearches))
                }
                if (mlsListingCarts.isNotEmpty()) {
                    val vendorNames = mlsListingCarts.distinctBy { it.vendorType }.size
                    val vendorName: StringResData = if (vendorNames == 1) Literal(mlsListingCarts[0].vendorType) else StringResId(R.string.imported)
                    items.add(ListData.MlsList(StringResId(R.string.vendor_listing_carts_text, vendorName), R.drawable.ic_list_white_24dp, mlsListingCarts))
                }
            }
        }
        // The area header is added whenever the list is non-empty, even if filterStates then
        // removes every area row.
        if (areas.isNotEmpty()) {
            items.add(ListData.Header.Generic(R.string.areaResults))
            // With filterStates on, areas whose areaTypeID is 1 are dropped, and the remaining
            // rows get no too-far text. With it off, every area keeps the too-far text taken from
            // its status.
            if (filterStates) {
                items.addAll(areas.filter { it.item.areaTypeID != 1 }.map { SearchResultItem.Area(it.item, null) })
            } else {
                items.addAll(areas.map { SearchResultItem.Area(it.item, it.status.toIsTooFarText()) })
            }
        }
        if (buildings.isNotEmpty()) {
            items.add(ListData.Header.Generic(R.string.building_results))
            items.addAll(buildings.map { SearchResultItem.Building(it.item, it.status.toIsTooFarText()) })
        }
        if (propertyAddressItems.isNotEmpty()) {
            items.add(ListData.Header.Generic(R.string.propertyResults))
            // Property rows take their too-far text from whether any explicit search is active,
            // not from the item's own status. Every row shows it while at least one explicit
            // search is active.
            items.addAll(propertyAddressItems.map { SearchResultItem.Property(it.item, (if (explicitSearches.isNotEmpty()) IsTooFarText(R.string.property_too_far) else null)) })
        }
        if (schools.isNotEmpty()) {
            items.add(ListData.Header.Generic(R.string.schools))
            items.addAll(schools.map { SearchResultItem.School(it.item, it.status.toIsTooFarText()) })
        }
        if (streetAreas.isNotEmpty()) {
            items.add(ListData.Header.Generic(R.string.street_search_header))
            items.addAll(streetAreas.map { SearchResultItem.Street(it.item, it.status.toIsTooFarText()) })
        }
        if (showSavedSearches && savedSearches.isNotEmpty()) {
            items.add(ListData.Header.Generic(R.string.saved_searches_list_header))
            // At most five saved searches are shown. For example, with seven saved searches there
            // are five rows followed by HasMore. With exactly five there is no HasMore row.
            items.addAll(savedSearches.take(5).map { SearchResultItem.SavedSearch(it.item, it.status.toIsTooFarText()) })
            if (savedSearches.size > 5) {
                items.add(ListData.HasMore)
            }
        }
        if (showRecentlyViewed && recentlyViewed.isNotEmpty()) {
            items.add(ListData.Header.Generic(R.string.recently_viewed_list_header))
            // Same capping at six rows, with HasMoreProperties added only when seven or more
            // exist. These rows use the same explicit-search rule for their too-far text as
            // property results.
            items.addAll(recentlyViewed.take(6).map { SearchResultItem.Property(it, (if (explicitSearches.isNotEmpty()) IsTooFarText(R.string.property_too_far) else null)) })
            if (recentlyViewed.size > 6) {
                items.add(ListData.HasMoreProperties)
            }
        }
        return items
    }

}
