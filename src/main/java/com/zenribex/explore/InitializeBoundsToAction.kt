/*
 * Maps an InitializeBounds event to the same-named explore action; the event's contents play no
 * part in the result.
 */
package com.zenribex.explore

import com.zenribex.explore.model.InitializeBounds
import com.zenribex.explore.model.usecase.ExploreAction

internal object InitializeBoundsToAction : (InitializeBounds) -> ExploreAction.InitializeBounds {
    override fun invoke(it: InitializeBounds): ExploreAction.InitializeBounds = ExploreAction.InitializeBounds
}
