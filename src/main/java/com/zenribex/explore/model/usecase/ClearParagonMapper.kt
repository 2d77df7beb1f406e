package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.GenericButtonClicked

object ClearParagonMapper
    : (GenericButtonClicked) -> ClearParagonSearchAction {

    override fun invoke(action: GenericButtonClicked) = ClearParagonSearchAction
}
