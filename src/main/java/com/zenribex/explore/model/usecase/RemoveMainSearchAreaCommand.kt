package com.zenribex.explore.model.usecase

/**
 * Maps a main search area removal to [RemoveLastSearch]
 */
internal object RemoveMainSearchAreaCommand :
    (ExploreAction.RemoveMainSearchArea) -> RemoveLastSearch
{
    override fun invoke(selected: ExploreAction.RemoveMainSearchArea): RemoveLastSearch = RemoveLastSearch
}
