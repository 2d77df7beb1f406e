/*
 * Converts a filter-click action into a NewExploreMapMode that carries the matching MapSearchMode.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.MapSearchMode

internal object MapModeMapper: (ExploreAction) -> NewExploreMapMode {

    /**
     * Any other action falls back to FOR_SALE. For example, passing Refresh yields
     * NewExploreMapMode(FOR_SALE).
     */
    override fun invoke(previousAction: ExploreAction) =
        NewExploreMapMode(
            when (previousAction) {
                ExploreAction.ForSaleFilterClicked ->
                    MapSearchMode.FOR_SALE
                ExploreAction.ForRentFilterClicked ->
                    MapSearchMode.FOR_RENT
                ExploreAction.AllHomesFilterClicked ->
                    MapSearchMode.ALL_HOMES
                else -> MapSearchMode.FOR_SALE
            }
        )
}
