/*
 * Maps any generic button click to the ClearExplicitSearchAction object and ignores everything the
 * click carries.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.GenericButtonClicked

internal object ClearExplicitMapper
    : (GenericButtonClicked) -> ClearExplicitSearchAction {

    override fun invoke(action: GenericButtonClicked) = ClearExplicitSearchAction
}
