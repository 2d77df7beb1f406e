package com.zenribex.neighborhood

import com.zenribex.explore.model.HsSavedSearch

// Forwards a selected saved search to the view model.
internal class SearchCriteriaSelected(
    private val viewModel: NeighborhoodViewModel
) : (HsSavedSearch) -> Unit {

    override fun invoke(criteria: HsSavedSearch) {
        viewModel.performAction(NeighborhoodViewModel.Action.SearchCriteriaClicked(criteria))
    }
}
