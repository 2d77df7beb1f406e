/*
 * Maps a Refresh event to the Refresh action; nothing from the event is read.
 */
package com.zenribex.explore

import com.zenribex.explore.model.Refresh
import com.zenribex.explore.model.usecase.ExploreAction

internal object RefreshToAction : (Refresh) -> ExploreAction.Refresh {
    override fun invoke(it: Refresh): ExploreAction.Refresh = ExploreAction.Refresh
}
