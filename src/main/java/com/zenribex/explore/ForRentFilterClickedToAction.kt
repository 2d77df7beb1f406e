/*
 * Converts a for-rent filter click event into the single ExploreAction.ForRentFilterClicked
 * object, so every call returns that same instance.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ForRentFilterClicked
import com.zenribex.explore.model.usecase.ExploreAction

object ForRentFilterClickedToAction : (ForRentFilterClicked) -> ExploreAction.ForRentFilterClicked {
    override fun invoke(it: ForRentFilterClicked): ExploreAction.ForRentFilterClicked {
        return ExploreAction.ForRentFilterClicked
    }
}
