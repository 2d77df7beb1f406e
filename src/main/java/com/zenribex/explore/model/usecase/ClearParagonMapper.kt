/*
 * Maps any generic button click to the ClearParagonSearchAction object and ignores the click's
 * contents.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.GenericButtonClicked

internal object ClearParagonMapper
    : (GenericButtonClicked) -> ClearParagonSearchAction {

    override fun invoke(action: GenericButtonClicked) = ClearParagonSearchAction
}
