/*
 * Turns a view-less handler that takes a tab into a no-argument callback that always passes
 * Pending.
 */
package com.zenribex.showings.listings.reporting.view

class PendingViewLessAction(
	private val onViewLessClicked: (ReportFeedbackTab) -> Unit
) : () -> Unit {
	override fun invoke() = onViewLessClicked(ReportFeedbackTab.Pending)
}
