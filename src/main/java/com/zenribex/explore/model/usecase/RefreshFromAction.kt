/*
 * Maps any explore action to the Refresh object and ignores what the action carries.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.Refresh

object RefreshFromAction
    : (ExploreAction) -> Refresh {

    override fun invoke(action: ExploreAction)
        = Refresh
}
