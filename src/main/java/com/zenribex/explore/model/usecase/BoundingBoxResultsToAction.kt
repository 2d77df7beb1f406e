/*
 * Passes loaded bounding-box results through unchanged, typed as a general explore action.
 */
package com.zenribex.explore.model.usecase

internal object BoundingBoxResultsToAction :
  Function1<BoundingBoxResultsLoaded, ExploreAction> {
  override fun invoke(results: BoundingBoxResultsLoaded): ExploreAction =
    results
}
