/*
 * Wraps each kind of search hit (property addresses, schools, streets, areas and saved searches)
 * in one sealed list type so a single list can hold them all, each with an optional too-far label.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.HsSchoolItem

sealed class SearchResultItem : ListData() {
    /**
     * Declared on the base so callers can read the label without matching the variant first; null
     * means the item carries none.
     */
    abstract val isTooFarText: IsTooFarText?

    data class Building(
        val item: HsPropertyAddressItem,
        override val isTooFarText: IsTooFarText?
    ) : SearchResultItem()

    /**
     * Holds the same item type as Building, so only the variant's class tells the two apart.
     */
    data class Property(
        val item: HsPropertyAddressItem,
        override val isTooFarText: IsTooFarText?
    ) : SearchResultItem()

    data class School(
        val item: HsSchoolItem,
        override val isTooFarText: IsTooFarText?
    ) : SearchResultItem()

    data class Street(
        val item: HsStreetArea,
        override val isTooFarText: IsTooFarText?
    ) : SearchResultItem()

    data class Area(
        val item: HSAreaItem,
        override val isTooFarText: IsTooFarText?
    ) : SearchResultItem()

    data class SavedSearch(
        val item: HsSavedSearch,
        override val isTooFarText: IsTooFarText?
    ) : SearchResultItem()
}
