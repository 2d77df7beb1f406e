/*
 * Turns each click type reported by the filter selection view into a UI event for the explore
 * screen. Five click types map to fixed event objects. Only Sort carries data, and its selected
 * value goes into a new SortItemSelected.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.model.AllHomesFilterClicked
import com.zenribex.explore.model.ExploreUiEvent
import com.zenribex.explore.model.FilterButtonClicked
import com.zenribex.explore.model.ForRentFilterClicked
import com.zenribex.explore.model.ForSaleFilterClicked
import com.zenribex.explore.model.SaveSearchClicked
import com.zenribex.explore.model.SortItemSelected
import com.zenribex.explore.view.ExploreFilterSelectionView

/**
 * Maps a filter click of [ExploreFilterSelectionView] to the matching [ExploreUiEvent].
 */
internal object ExploreFilterClickMapper : (ExploreFilterSelectionView.ClickType) -> ExploreUiEvent {

    override operator fun invoke(exploreUiEvent: ExploreFilterSelectionView.ClickType): ExploreUiEvent {
        // This when is an expression with no else branch, so it must cover every click type, and
        // any new click type needs its own branch here.
        return when (exploreUiEvent) {
            ExploreFilterSelectionView.ClickType.Filter -> FilterButtonClicked
            ExploreFilterSelectionView.ClickType.ForSale -> ForSaleFilterClicked
            ExploreFilterSelectionView.ClickType.ForRent -> ForRentFilterClicked
            ExploreFilterSelectionView.ClickType.AllHomes -> AllHomesFilterClicked
            ExploreFilterSelectionView.ClickType.SaveSearch -> SaveSearchClicked
            is ExploreFilterSelectionView.ClickType.Sort -> SortItemSelected(exploreUiEvent.selected)
        }
    }
}
