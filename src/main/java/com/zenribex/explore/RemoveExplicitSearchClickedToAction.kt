/*
 * Converts a RemoveExplicitSearchClicked event into RemoveExplicitSearchSelected, carrying the
 * event's explicitSearch value unchanged as the action's only argument.
 */
package com.zenribex.explore

import com.zenribex.explore.model.RemoveExplicitSearchClicked
import com.zenribex.explore.model.usecase.ExploreAction

internal object RemoveExplicitSearchClickedToAction : (RemoveExplicitSearchClicked) -> ExploreAction.RemoveExplicitSearchSelected {
    override fun invoke(it: RemoveExplicitSearchClicked): ExploreAction.RemoveExplicitSearchSelected =
            ExploreAction.RemoveExplicitSearchSelected(it.explicitSearch)
}
