/*
 * Answers every searched property with the single clear explicit search action, ignoring the
 * event's contents.
 */
package com.zenribex.explore.model.usecase

internal object ClearSearchOnPropertySearched :
    Function1<ExploreAction.PropertySearched, ClearExplicitSearchAction> {
    override fun invoke(it: ExploreAction.PropertySearched): ClearExplicitSearchAction =
        ClearExplicitSearchAction
}
