/*
 * Turns a retry handler that takes a tab into a no-argument callback that always passes the
 * Pending tab.
 */
package com.zenribex.showings.listings.reporting.view

class PendingRetryAction(
	private val onRetryClicked: (ReportFeedbackTab) -> Unit
) : () -> Unit {
	override fun invoke() = onRetryClicked(ReportFeedbackTab.Pending)
}
