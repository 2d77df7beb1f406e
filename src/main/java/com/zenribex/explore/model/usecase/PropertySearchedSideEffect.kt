package com.zenribex.explore.model.usecase

import io.reactivex.Observable

internal object PropertySearchedSideEffect :
    Function1<Observable<ExploreAction.PropertySearched>, Observable<ExploreAction>> {
    override fun invoke(actions: Observable<ExploreAction.PropertySearched>): Observable<ExploreAction> =
        Observable.merge(
            listOf(
                actions.filter(PropertySearchedTooFarCheck).map(ClearSearchOnPropertySearched),
                actions.map(ExitMiniMapOnPropertySearched),
                actions.map(MoveMapToSearchedProperty),
                actions.map(PropertySearchedToLoaded),
                actions.map(PropertySearchedToMarkerSelected)
            )
        )
}
