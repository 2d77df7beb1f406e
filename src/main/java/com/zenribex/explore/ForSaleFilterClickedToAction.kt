/*
 * Converts a for-sale filter click event into the single ExploreAction.ForSaleFilterClicked
 * object, so every call returns that same instance.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ForSaleFilterClicked
import com.zenribex.explore.model.usecase.ExploreAction

object ForSaleFilterClickedToAction : (ForSaleFilterClicked) -> ExploreAction.ForSaleFilterClicked {
    override fun invoke(it: ForSaleFilterClicked): ExploreAction.ForSaleFilterClicked {
        return ExploreAction.ForSaleFilterClicked
    }
}
