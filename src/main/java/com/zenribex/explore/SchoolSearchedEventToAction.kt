/*
 * Creates an ExploreAction.SchoolSearched from a school search event, passing through the school
 * and its isTooFar value in that order.
 */
package com.zenribex.explore

import com.zenribex.explore.model.SchoolSearchedEvent
import com.zenribex.explore.model.usecase.ExploreAction

object SchoolSearchedEventToAction : (SchoolSearchedEvent) -> ExploreAction.SchoolSearched {
    override fun invoke(it: SchoolSearchedEvent): ExploreAction.SchoolSearched {
        return ExploreAction.SchoolSearched(it.school, it.isTooFar)
    }
}
