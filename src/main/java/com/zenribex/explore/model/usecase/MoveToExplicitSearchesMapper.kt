package com.zenribex.explore.model.usecase

/**
 * When a user searches an area, we want to make sure
 * we switch to showing the explicit searches.
 */
internal object MoveToExplicitSearchesMapper : (ExploreAction.AreaSearched) -> MoveToExplicitSearches {
    override fun invoke(it: ExploreAction.AreaSearched) = MoveToExplicitSearches
}
