/*
 * Converts a SearchSavedEvent into a SavedNewSearch action, forwarding the event's savedSearch as
 * is, with no checks.
 */
package com.zenribex.explore

import com.zenribex.explore.model.SearchSavedEvent
import com.zenribex.explore.model.usecase.ExploreAction

internal object SearchSavedEventToAction : (SearchSavedEvent) -> ExploreAction.SavedNewSearch {
    override fun invoke(it: SearchSavedEvent): ExploreAction.SavedNewSearch =
            ExploreAction.SavedNewSearch(it.savedSearch)
}
