/*
 * Splits each commute search, paired with the map bounds it arrived with, into follow-up actions.
 * These are a clear of explicit searches when any exist, a loaded commute result, and either a map
 * move or a refresh.
 */
package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.model.ExploreUiData
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * The state function is handed to the filter, so the explicit-search check reads the state at each
 * emission.
 */
internal class CommuteSearchedSideEffect(private val state: () -> ExploreUiData) :
    (Observable<Pair<ExploreAction.CommuteSearched, LatLngBounds>>) -> ObservableSource<ExploreAction> {
    override fun invoke(shared: Observable<Pair<ExploreAction.CommuteSearched, LatLngBounds>>) =
        Observable.merge(
            shared.filter(CommuteSearchedHasExplicitSearches(state)).map(
                ClearExplicitSearchOnCommuteSearched
            ),
            shared.map(CommuteSearchLoadedMapper),
            shared.map(CommuteSearchedMoveMapper)
        )
}
