/*
 * Maps a ToolbarButtonClicked event to the same-named action; nothing from the event is read, so
 * every click gives the same action.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ToolbarButtonClicked
import com.zenribex.explore.model.usecase.ExploreAction

internal object ToolbarButtonClickedToAction : (ToolbarButtonClicked) -> ExploreAction.ToolbarButtonClicked {
    override fun invoke(it: ToolbarButtonClicked): ExploreAction.ToolbarButtonClicked = ExploreAction.ToolbarButtonClicked
}
