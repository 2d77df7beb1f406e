package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.ExploreUiData

/**
 * Refreshes when no explicit searches remain, otherwise moves to the explicit searches
 */
internal class RemoveExplicitSearchFallback(private val state: () -> ExploreUiData) :
    (ExploreAction.RemoveExplicitSearchSelected) -> ExploreAction
{
    override fun invoke(selected: ExploreAction.RemoveExplicitSearchSelected): ExploreAction =
    if (state().explicitSearches.isEmpty()) ExploreAction.Refresh else MoveToExplicitSearches
}
