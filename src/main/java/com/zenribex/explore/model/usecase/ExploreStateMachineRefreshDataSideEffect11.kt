package com.zenribex.explore.model.usecase

internal object ExploreStateMachineRefreshDataSideEffect11 :
  Function1<ExploreAction.Refresh, ExploreAction.SearchBarFocus> {
  override fun invoke(actions: ExploreAction.Refresh): ExploreAction.SearchBarFocus =
    ExploreAction.SearchBarFocus(false)
}
