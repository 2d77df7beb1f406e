/*
 * Wraps the commute from an update-commute event in a new ExploreAction.UpdateCommute, handing
 * that same reference through.
 */
package com.zenribex.explore

import com.zenribex.explore.model.UpdateCommute
import com.zenribex.explore.model.usecase.ExploreAction

object UpdateCommuteToAction : (UpdateCommute) -> ExploreAction.UpdateCommute {
    override fun invoke(it: UpdateCommute): ExploreAction.UpdateCommute {
        return ExploreAction.UpdateCommute(it.commute)
    }
}
