/*
 * FilterSelectedEffect uses this mapper to emit ClearSelectedMarker for every filter selection,
 * and it never reads the selection's contents.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.ClearSelectedMarker
import com.zenribex.explore.model.usecase.ExploreAction.FilterSelected

internal object ClearMarkerMapper
    : (FilterSelected) -> ClearSelectedMarker {

    override fun invoke(@Suppress("UNUSED_PARAMETER") filter: FilterSelected) =
            ClearSelectedMarker
}
