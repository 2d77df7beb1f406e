/*
 * Maps any generic button click to the Refresh object, so the click's contents never affect the
 * result.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.GenericButtonClicked
import com.zenribex.explore.model.usecase.ExploreAction.Refresh

object RefreshOnGenericClick
    : (GenericButtonClicked) -> Refresh {

    override fun invoke(action: GenericButtonClicked) = Refresh
}
