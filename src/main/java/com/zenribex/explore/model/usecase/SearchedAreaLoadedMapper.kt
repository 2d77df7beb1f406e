package com.zenribex.explore.model.usecase

/**
 * Makes sure the area searched is loaded.  Straight mapper
 */
internal object SearchedAreaLoadedMapper : (ExploreAction.AreaSearched) -> SearchedAreaLoaded {
    override fun invoke(action: ExploreAction.AreaSearched) = SearchedAreaLoaded(action.area)
}
