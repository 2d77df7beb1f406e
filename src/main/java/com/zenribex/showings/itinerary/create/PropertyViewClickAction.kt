/*
 * Turns a click on a listing into a ClickListing action carrying that listing's delegate, and
 * sends it through the view model's performAction.
 */
package com.zenribex.showings.itinerary.create

import com.zenribex.snap.api.model.PropertyAddressItemDelegate

class PropertyViewClickAction(
    private val viewModel: CreateItineraryViewModel,
    private val delegate: PropertyAddressItemDelegate,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.performAction(
            CreateItineraryViewModel.Action.ClickListing(
                delegate
            )
        )
    }
}
