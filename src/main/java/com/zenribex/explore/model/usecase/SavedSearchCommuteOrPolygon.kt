package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLngBounds
import com.zenribex.explore.model.HsSavedSearch
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
* If user is doing a commute saved search return observable of commute otherwise return an observable of the polygon
*/
internal class SavedSearchCommuteOrPolygon(private val stateMachine: ExploreStateMachine) :
    (Pair<HsSavedSearch, LatLngBounds>) -> ObservableSource<out ExploreAction>
{
    override fun invoke(pair: Pair<HsSavedSearch, LatLngBounds>): ObservableSource<out ExploreAction> {
        val savedSearch = pair.first
        val criteria = savedSearch.criteria!!

        return if (criteria.places != null) {
            // Commute saved search
            stateMachine.commuteTimeUseCase.getPolygon(criteria.places!!)
                .subscribeOn(stateMachine.background)
                .map { SavedSearchCommuteLoader(savedSearch)(it) }
                .toObservable()
        } else criteria.filters!!.shape?.let {
            if (it.isValid()) {
                Observable.just(PolygonItemSelected(it))
            } else null
        } ?: Observable.never()
    }
}
