/*
 * Maps main-availability effects to navigation from the listing screen. A rule-details effect
 * opens the add-availability destination with that rule's ID. The main-availability effect opens
 * its details screen with no arguments.
 */
package com.zenribex.showings.listings

import androidx.navigation.fragment.findNavController
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel
import kotlinx.coroutines.flow.FlowCollector

class MainAvailabilityEffectCollector (private val fragment: ShowingListingFragment) :
    FlowCollector<MainAvailabilitySectionViewModel.Effect> {

    override suspend fun emit(effect: MainAvailabilitySectionViewModel.Effect) {
        when (effect) {
            is MainAvailabilitySectionViewModel.Effect.NavigateToAvailabilityRuleDetails -> {
                // The effect's rule ID is the only argument handed to the add-availability
                // destination.
                fragment.findNavController()
                    .navigate(
                        ShowingListingFragmentDirections.actionShowingListingFragmentToAddAvailabilityFragment(
                            effect.ruleId
                        )
                    )
            }
            is MainAvailabilitySectionViewModel.Effect.NavigateToMainAvailabilityDetails -> {
                fragment.findNavController().navigate(ShowingListingFragmentDirections.actionShowingListingFragmentToMainAvailabilityFragment())
            }
        }
    }
}
