/*
 * Turns an AreaSearchedEvent into an AreaSearched action, copying the area and its isTooFar flag
 * across by name, unchanged.
 */
package com.zenribex.explore

import com.zenribex.explore.model.AreaSearchedEvent
import com.zenribex.explore.model.usecase.ExploreAction

internal object AreaSearchedEventToAction : (AreaSearchedEvent) -> ExploreAction.AreaSearched {
    override fun invoke(it: AreaSearchedEvent): ExploreAction.AreaSearched =
            ExploreAction.AreaSearched(area = it.area, isTooFar = it.isTooFar)
}
