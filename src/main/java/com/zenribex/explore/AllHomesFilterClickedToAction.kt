/*
 * Maps an all-homes filter click event to the single ExploreAction.AllHomesFilterClicked object
 * and ignores the event's contents; because it is a function-typed object, it can be passed
 * wherever such a function is expected.
 */
package com.zenribex.explore

import com.zenribex.explore.model.AllHomesFilterClicked
import com.zenribex.explore.model.usecase.ExploreAction

object AllHomesFilterClickedToAction : (AllHomesFilterClicked) -> ExploreAction.AllHomesFilterClicked {
    override fun invoke(it: AllHomesFilterClicked): ExploreAction.AllHomesFilterClicked {
        return ExploreAction.AllHomesFilterClicked
    }
}
