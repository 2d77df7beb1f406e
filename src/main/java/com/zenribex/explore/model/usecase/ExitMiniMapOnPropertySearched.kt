/*
 * Answers every searched property with a map mode update action built with false, whatever the
 * event holds.
 */
package com.zenribex.explore.model.usecase

internal object ExitMiniMapOnPropertySearched :
    Function1<ExploreAction.PropertySearched, MapModeUpdateAction> {
    override fun invoke(it: ExploreAction.PropertySearched): MapModeUpdateAction =
        MapModeUpdateAction(false)
}
