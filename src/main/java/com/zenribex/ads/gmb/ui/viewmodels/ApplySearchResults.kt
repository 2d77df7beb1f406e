package com.zenribex.ads.gmb.ui.viewmodels

/**
 * Puts the view model into the search state. Remembers the currently
 * selected list so the clear path can restore it later, writes the
 * filtered results into `_searchResults`, and selects `SEARCH` as the
 * active list.
 * @param model the view model whose state is updated.
 * @param tempList the filtered candidates produced by
 * `FilterContacts`.
 */
internal class ApplySearchResults(
    private val model: RequestReviewsViewModel,
    private val tempList: ArrayList<ContactItem>,
) {
    /**
     * Stores the current `_selectedListType` (defaulting to MY_OFFICE)
     * as `previousSelectedListType` unless it is already SEARCH, stores
     * a copy of `tempList` as `_searchResults`, and selects SEARCH.
     */
    suspend operator fun invoke() {
        with(model)
        {
            val selectedListType = _selectedListType.value ?: ListType.MY_OFFICE
            if (selectedListType != ListType.SEARCH) {
                previousSelectedListType = selectedListType
            }
            _searchResults.value = tempList.toList()
            _selectedListType.value = ListType.SEARCH
            return@with
        }
    }
}
