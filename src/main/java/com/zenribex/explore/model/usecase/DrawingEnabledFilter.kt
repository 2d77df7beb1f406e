/*
 * Passes any action through only while the latest state reports drawing as enabled.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.ExploreUiData

internal class DrawingEnabledFilter(
    private val state: () -> ExploreUiData
): (ExploreAction) -> Boolean {
    override fun invoke(action: ExploreAction) = state().drawingEnabled
}
