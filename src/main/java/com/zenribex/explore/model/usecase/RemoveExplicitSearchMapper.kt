/*
 * Carries the explicit search chosen for removal from the selection event into a remove explicit
 * search action.
 */
package com.zenribex.explore.model.usecase

internal object RemoveExplicitSearchMapper :
    Function1<ExploreAction.RemoveExplicitSearchSelected, RemoveExplicitSearch> {
    override fun invoke(it: ExploreAction.RemoveExplicitSearchSelected): RemoveExplicitSearch =
        RemoveExplicitSearch(it.explicitSearch)
}
