/*
 * Converts a SavedSearchSelectedEvent into a SavedSearchSelected action that carries the event's
 * savedSearch unchanged as its only argument.
 */
package com.zenribex.explore

import com.zenribex.explore.model.SavedSearchSelectedEvent
import com.zenribex.explore.model.usecase.ExploreAction

internal object SavedSearchSelectedEventToAction : (SavedSearchSelectedEvent) -> ExploreAction.SavedSearchSelected {
    override fun invoke(it: SavedSearchSelectedEvent): ExploreAction.SavedSearchSelected =
            ExploreAction.SavedSearchSelected(it.savedSearch)
}
