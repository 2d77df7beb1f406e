/*
 * Turns a section button tap into a ShowingOptionClicked action that pairs the tapped button with
 * this row's listing, then passes it to the supplied callback.
 */
package com.zenribex.showings.listings

class PropertyListSectionButtonHandler(
    private val onShowingOptionClicked: Function1<ShowingsListings.Action.ShowingOptionClicked, Unit>,
    private val rowState: ShowingsListings.ShowingListingState
) : Function1<ShowingsListings.ButtonActions, Unit> {
    override fun invoke(buttonAction: ShowingsListings.ButtonActions) {
        // The listing comes from the row state captured at construction.
        onShowingOptionClicked(
            ShowingsListings.Action.ShowingOptionClicked(
                rowState.listing,
                buttonAction
            )
        )
    }
}
