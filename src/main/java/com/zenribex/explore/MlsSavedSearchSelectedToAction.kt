/*
 * Converts an MlsSavedSearchSelected event into its action; the saved search and account are
 * passed by position, so their order must match the constructor.
 */
package com.zenribex.explore

import com.zenribex.explore.model.MlsSavedSearchSelected
import com.zenribex.explore.model.usecase.ExploreAction

internal object MlsSavedSearchSelectedToAction : (MlsSavedSearchSelected) -> ExploreAction.MlsSavedSearchSelected {
    override fun invoke(it: MlsSavedSearchSelected): ExploreAction.MlsSavedSearchSelected =
            ExploreAction.MlsSavedSearchSelected(it.savedSearch, it.mlsAccount)
}
