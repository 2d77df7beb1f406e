package com.zenribex.explore.model.usecase

internal object ExploreStateMachineRefreshDataSideEffect1331 :
  Function1<BoundingBoxResultsLoaded, ExploreAction> {
  override fun invoke(results: BoundingBoxResultsLoaded): ExploreAction =
    results
}
