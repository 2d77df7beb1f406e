/*
 * Turns a view-less handler that takes a tab into a no-argument callback that always passes
 * Received.
 */
package com.zenribex.showings.listings.reporting.view

class ReceivedViewLessAction(
	private val onViewLessClicked: (ReportFeedbackTab) -> Unit
) : () -> Unit {
	override fun invoke() = onViewLessClicked(ReportFeedbackTab.Received)
}
