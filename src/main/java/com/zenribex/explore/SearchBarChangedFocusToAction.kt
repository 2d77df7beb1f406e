/*
 * Turns a search bar focus change into ExploreAction.SearchBarFocus and carries hasFocus over, so
 * both gaining and losing focus reach the action.
 */
package com.zenribex.explore

import com.zenribex.explore.model.SearchBarChangedFocus
import com.zenribex.explore.model.usecase.ExploreAction

object SearchBarChangedFocusToAction : (SearchBarChangedFocus) -> ExploreAction.SearchBarFocus {
    override fun invoke(it: SearchBarChangedFocus): ExploreAction.SearchBarFocus {
        return ExploreAction.SearchBarFocus(it.hasFocus)
    }
}
