package com.zenribex.explore.model.usecase

import io.reactivex.Observable

internal object ExploreStateMachinePropertySearchedSideEffect1 :
    Function1<Observable<ExploreAction.PropertySearched>, Observable<ExploreAction>> {
    override fun invoke(actions: Observable<ExploreAction.PropertySearched>): Observable<ExploreAction> =
        Observable.merge(
            listOf(
                actions.filter(ExploreStateMachinePropertySearchedSideEffect11).map(ExploreStateMachinePropertySearchedSideEffect12),
                actions.map(ExploreStateMachinePropertySearchedSideEffect13),
                actions.map(ExploreStateMachinePropertySearchedSideEffect14),
                actions.map(ExploreStateMachinePropertySearchedSideEffect15),
                actions.map(ExploreStateMachinePropertySearchedSideEffect16)
            )
        )
}
