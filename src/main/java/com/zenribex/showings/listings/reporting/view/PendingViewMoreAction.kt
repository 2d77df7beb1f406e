/*
 * Turns a two-argument view-more handler into a callback that takes a listing id and adds the
 * Pending tab as the second argument.
 */
package com.zenribex.showings.listings.reporting.view

class PendingViewMoreAction(
	private val onViewMoreClicked: (String, ReportFeedbackTab) -> Unit
) : (String) -> Unit {
	override fun invoke(listingId: String) = onViewMoreClicked(listingId, ReportFeedbackTab.Pending)
}
