/*
 * Builds a CommuteSearchLoaded from a commute polygon result and a copy of the saved search's
 * places.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.searchbycommute.HsCommuteTimeGetPolygonResult

internal class SavedSearchCommuteLoader(private val savedSearch: HsSavedSearch) :
    (HsCommuteTimeGetPolygonResult) -> CommuteSearchLoaded
{
    // Throws when criteria or places is null; the ArrayList holds its own copy of the places.
    override fun invoke(result: HsCommuteTimeGetPolygonResult) : CommuteSearchLoaded =
            CommuteSearchLoaded(ArrayList(savedSearch.criteria!!.places!!), result)
}
