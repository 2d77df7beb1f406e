/*
 * Creates an ExploreAction.PropertySearched from a property search event, passing the property and
 * its isTooFar value through unchanged.
 */
package com.zenribex.explore

import com.zenribex.explore.model.PropertySearchedEvent
import com.zenribex.explore.model.usecase.ExploreAction

object PropertySearchedEventToAction :(PropertySearchedEvent) -> ExploreAction.PropertySearched {
    override fun invoke(it: PropertySearchedEvent): ExploreAction.PropertySearched {
        return ExploreAction.PropertySearched(it.property, it.isTooFar)
    }
}
