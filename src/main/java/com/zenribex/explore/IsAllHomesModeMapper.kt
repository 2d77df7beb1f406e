/*
 * Reports whether the map search mode is ALL_HOMES, yielding false for every other mode.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData
import com.zenribex.explore.model.MapSearchMode
internal object IsAllHomesModeMapper : (ExploreUiData) -> Boolean {
    override fun invoke(it: ExploreUiData) = it.mapSearchMode == MapSearchMode.ALL_HOMES
}
