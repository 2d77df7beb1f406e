/*
 * Predicate that gates refresh handling on whether the school layer is enabled, reading the state
 * fresh on each call.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.ExploreUiData

internal class SchoolLayerEnabledCheck(
    private val state: () -> ExploreUiData
) : Function1<ExploreAction.Refresh, Boolean> {
    override fun invoke(actions: ExploreAction.Refresh): Boolean =
        state().isSchoolLayerEnabled
}
