package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.ExploreUiData

/**
 * Side Effects from Map Mode changes
 *
 * Some main outcomes that would be produced from this side effect:
 * - Toggling the mini map mode when a user switches map modes
 */
internal class MapModeSideEffect(
        private val state: () -> ExploreUiData
) : (ExploreAction.MapModeChanged) -> ExploreAction {
    override fun invoke(it: ExploreAction.MapModeChanged): ExploreAction = MapModeUpdateAction(isMiniMapMode = !state().isInMiniMapMode)
}
