package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.ExploreUiData

/**
 * Refreshes when no explicit searches remain, otherwise moves to the explicit searches
 */
internal class RemoveMainSearchAreaFallback(private val state: () -> ExploreUiData) :
    (ExploreAction.RemoveMainSearchArea) -> ExploreAction
{
    override fun invoke(selected: ExploreAction.RemoveMainSearchArea): ExploreAction =
        if (state().explicitSearches.isEmpty()) ExploreAction.Refresh else MoveToExplicitSearches
}
