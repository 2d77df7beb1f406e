/*
 * Converts a SortItemSelected event into a SortSelected action that holds the chosen sort from the
 * event, unchanged.
 */
package com.zenribex.explore

import com.zenribex.explore.model.SortItemSelected
import com.zenribex.explore.model.usecase.ExploreAction

internal object SortItemSelectedToAction : (SortItemSelected) -> ExploreAction.SortSelected {
    override fun invoke(it: SortItemSelected): ExploreAction.SortSelected = ExploreAction.SortSelected(it.sort)
}
