/*
 * Maps a SaveSearchClicked event to the same-named explore action, reading nothing from the event.
 */
package com.zenribex.explore

import com.zenribex.explore.model.SaveSearchClicked
import com.zenribex.explore.model.usecase.ExploreAction

internal object SaveSearchClickedToAction : (SaveSearchClicked) -> ExploreAction.SaveSearchClicked {
    override fun invoke(it: SaveSearchClicked): ExploreAction.SaveSearchClicked = ExploreAction.SaveSearchClicked
}
