/*
 * Builds a new ExploreAction.MarkerSelected that carries the item from a marker-selected event;
 * only that item is passed into the action.
 */
package com.zenribex.explore

import com.zenribex.explore.model.MarkerSelectedEvent
import com.zenribex.explore.model.usecase.ExploreAction

object MarkerSelectedEventToAction : (MarkerSelectedEvent) -> ExploreAction.MarkerSelected {
    override fun invoke(it: MarkerSelectedEvent): ExploreAction.MarkerSelected {
        return ExploreAction.MarkerSelected(it.item)
    }
}
