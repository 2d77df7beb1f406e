/*
 * Answers every refresh with a search bar focus action set to false, whatever the refresh holds.
 */
package com.zenribex.explore.model.usecase

internal object ClearSearchBarFocusOnRefresh :
  Function1<ExploreAction.Refresh, ExploreAction.SearchBarFocus> {
  override fun invoke(actions: ExploreAction.Refresh): ExploreAction.SearchBarFocus =
    ExploreAction.SearchBarFocus(false)
}
