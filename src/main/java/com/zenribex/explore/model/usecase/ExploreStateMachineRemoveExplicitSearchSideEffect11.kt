package com.zenribex.explore.model.usecase

internal object ExploreStateMachineRemoveExplicitSearchSideEffect11 :
    Function1<ExploreAction.RemoveExplicitSearchSelected, RemoveExplicitSearch> {
    override fun invoke(it: ExploreAction.RemoveExplicitSearchSelected): RemoveExplicitSearch =
        RemoveExplicitSearch(it.explicitSearch)
}
