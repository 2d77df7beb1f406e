/*
 * Function object that forwards a chosen advance-notice type, unchanged, to the fragment's view
 * model as a SelectAdvanceNoticeType action, with no filtering or checks of its own.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import com.zenribex.showings.listings.settings.AdvanceNoticeType

internal class AdvanceNoticeTypeSelected(
    private val fragment: MainAvailabilityFragment,
) : (AdvanceNoticeType) -> Unit {
    override fun invoke(it: AdvanceNoticeType) = fragment.viewModel.performAction(
        MainAvailabilityViewModel.Action.SelectAdvanceNoticeType(it),
    )
}
