/*
 * Maps a HeatmapButtonClicked event to the HeatmapClicked action, reading nothing the event holds.
 */
package com.zenribex.explore

import com.zenribex.explore.model.HeatmapButtonClicked
import com.zenribex.explore.model.usecase.ExploreAction

internal object HeatmapButtonClickedToAction : (HeatmapButtonClicked) -> ExploreAction.HeatmapClicked {
    override fun invoke(it: HeatmapButtonClicked): ExploreAction.HeatmapClicked = ExploreAction.HeatmapClicked
}
