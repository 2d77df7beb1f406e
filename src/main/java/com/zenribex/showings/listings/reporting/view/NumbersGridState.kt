/*
 * Display-ready text for the listing numbers grid; the share link stays hidden unless it is set,
 * and there is an empty flag.
 */
package com.zenribex.showings.listings.reporting.view

internal data class NumbersGridState(
    val isShareLinkVisible: Boolean = false,
    val totalShowingsText: String,
    val confirmedShowingsText: String,
    val pendingRequestsText: String,
    val feedbackReceivedText: String,
    val isEmpty: Boolean
)
