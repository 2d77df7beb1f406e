/*
 * Turns a retry handler that takes a tab into a no-argument callback that always passes the
 * Received tab.
 */
package com.zenribex.showings.listings.reporting.view

class ReceivedRetryAction(
	private val onRetryClicked: (ReportFeedbackTab) -> Unit
) : () -> Unit {
	override fun invoke() = onRetryClicked(ReportFeedbackTab.Received)
}
