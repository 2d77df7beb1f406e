package com.zenribex.explore.model.usecase

internal object ExploreStateMachinePropertySearchedSideEffect12 :
    Function1<ExploreAction.PropertySearched, ClearExplicitSearchAction> {
    override fun invoke(it: ExploreAction.PropertySearched): ClearExplicitSearchAction =
        ClearExplicitSearchAction
}
