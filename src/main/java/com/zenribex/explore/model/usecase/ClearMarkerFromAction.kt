/*
 * Maps any explore action, whatever its kind, to the ClearSelectedMarker object.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.ClearSelectedMarker

/**
 * The input is never read, so the unused-parameter warning is suppressed.
 */
@Suppress("UNUSED_PARAMETER")
object ClearMarkerFromAction
    : (ExploreAction) -> ClearSelectedMarker {

    override fun invoke(originalAction: ExploreAction) =
        ClearSelectedMarker
}
