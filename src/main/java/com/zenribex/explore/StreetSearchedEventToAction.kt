/*
 * Creates an ExploreAction.StreetSearched from a street search event, passing its street and
 * isTooFar value through unchanged.
 */
package com.zenribex.explore

import com.zenribex.explore.model.StreetSearchedEvent
import com.zenribex.explore.model.usecase.ExploreAction

object StreetSearchedEventToAction : (StreetSearchedEvent) -> ExploreAction.StreetSearched {
    override fun invoke(it: StreetSearchedEvent): ExploreAction.StreetSearched {
        return ExploreAction.StreetSearched(it.street, it.isTooFar)
    }
}
