package com.zenribex.user.whoviewed.view

import com.zenribex.snap.api.model.HsPropertyAddressItem

/**
 * Predicate to check if the list item matches the listingId of the current state
 */
class ListingIdMatchPredicateForSeeMore (private val activity: WhoViewedActivity) : (HsPropertyAddressItem) -> Boolean {
    override fun invoke(hsPropertyAddressItem: HsPropertyAddressItem): Boolean =
        hsPropertyAddressItem.listingID == (activity.currentState as? WhoViewedState.WhoViewedMyListing)?.listingId
}
