/*
 * Wraps the commute from a delete-commute event in a fresh ExploreAction.DeleteCommute, handing
 * the same commute reference through.
 */
package com.zenribex.explore

import com.zenribex.explore.model.DeleteCommute
import com.zenribex.explore.model.usecase.ExploreAction

object DeleteCommuteToAction : (DeleteCommute) -> ExploreAction.DeleteCommute {
    override fun invoke(it: DeleteCommute): ExploreAction.DeleteCommute {
        return ExploreAction.DeleteCommute(it.commute)
    }
}
