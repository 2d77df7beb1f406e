/*
 * Maps any area-search action to the single clear-explicit-search action, ignoring its contents.
 */
package com.zenribex.explore.model.usecase

/**
 * Clears the explicit search.
 */
internal object ClearExplicitSearchOnAreaSearched : (ExploreAction.AreaSearched) -> ClearExplicitSearchAction {
    override fun invoke(it: ExploreAction.AreaSearched) = ClearExplicitSearchAction
}
