/*
 * Maps a RemoveMainChipClicked event to the RemoveMainSearchArea action; the event's contents are
 * not read, so the result never depends on them.
 */
package com.zenribex.explore

import com.zenribex.explore.model.RemoveMainChipClicked
import com.zenribex.explore.model.usecase.ExploreAction

internal object RemoveMainChipClickedToAction : (RemoveMainChipClicked) -> ExploreAction.RemoveMainSearchArea {
    override fun invoke(it: RemoveMainChipClicked): ExploreAction.RemoveMainSearchArea =
            ExploreAction.RemoveMainSearchArea
}
