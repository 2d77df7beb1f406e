package com.zenribex.ads.gmb.ui.viewmodels

/**
 * Clears the active search on the view model: restores the previously
 * selected list and empties the search results.
 * @param model the view model whose state is reset.
 */
internal class ResetFilterState(
    private val model: RequestReviewsViewModel,
) {
    /**
     * Restores `_selectedListType` from `previousSelectedListType` and
     * empties `_searchResults`.
     */
    suspend operator fun invoke() {
        with(model)
        {
            _selectedListType.value = previousSelectedListType
            _searchResults.value = emptyList()
            return@with
        }
    }
}
