/*
 * Bundles the four summary items, for client interest, experience, listing and price, into one
 * value for the view.
 */
package com.zenribex.showings.listings.reporting.view

import com.zenribex.showings.listings.reporting.models.ShowingsSummaryItem

data class ShowingSummaryState(
    val clientInterest: ShowingsSummaryItem,
    val experience: ShowingsSummaryItem,
    val listing: ShowingsSummaryItem,
    val price: ShowingsSummaryItem,
)
