/*
 * Function object that forwards a chosen advance-notice length, unchanged, to the fragment's view
 * model as a SelectAdvanceNoticeLength action.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

internal class AdvanceNoticeLengthSelected(
    private val fragment: MainAvailabilityFragment,
) : (Int) -> Unit {
    override fun invoke(length: Int) {
        fragment.viewModel.performAction(
            MainAvailabilityViewModel.Action.SelectAdvanceNoticeLength(length),
        )
    }
}
