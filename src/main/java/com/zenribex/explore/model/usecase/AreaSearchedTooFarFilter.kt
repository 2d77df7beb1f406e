package com.zenribex.explore.model.usecase

/**
 * Passes only the area searches that are too far away.
 */
internal object AreaSearchedTooFarFilter : (ExploreAction.AreaSearched) -> Boolean {
    override fun invoke(it: ExploreAction.AreaSearched) = it.isTooFar
}
