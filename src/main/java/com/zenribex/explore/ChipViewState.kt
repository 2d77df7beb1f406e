/*
 * Maps explore UI data to the search chip state. With no explicit searches the chip is hidden.
 * While search is focused it shows only a count; otherwise it shows the last area name plus a
 * count of the rest.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.view.model.ChipViewState

internal val chipViewState: (ExploreUiData) -> ChipViewState = { exploreData ->
    if (exploreData.searchHasFocus) {
        // Focused with three searches, the chip has no name and the text "+3".
        if (exploreData.explicitSearches.isEmpty()) ChipViewState.Hide
        else ChipViewState.Show(null, "+" + exploreData.explicitSearches.size)
    } else {
        // shows the last area name plus a count of the remaining ones
        val areaNames = exploreData.explicitSearches.map { it.areaName }
        // Unfocused with areas A, B and C, this yields C and "+2".
        when (areaNames.size) {
            0 -> ChipViewState.Hide
            1 -> ChipViewState.Show(areaNames.last())
            else -> ChipViewState.Show(areaNames.last(), "+" + (areaNames.size - 1))
        }
    }
}
