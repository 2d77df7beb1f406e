/*
 * Predicate that reports whether a property search event is flagged as too far.
 */
package com.zenribex.explore.model.usecase

internal object PropertySearchedTooFarCheck :
    Function1<ExploreAction.PropertySearched, Boolean> {
    override fun invoke(it: ExploreAction.PropertySearched): Boolean =
        it.isTooFar
}
