/*
 * Handles effects from the settings view model on the listing fragment. Four effects navigate: to
 * the add/edit contact screen, access details, instructions and notes, or additional settings. One
 * effect shows a short toast. Every navigation action starts from the listing fragment's
 * destination, so it works only while that screen is the current destination.
 */
package com.zenribex.showings.listings

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.zenribex.showings.listings.settings.ShowingsSettings
import kotlinx.coroutines.flow.FlowCollector

class SettingsEffectCollector (private val fragment: ShowingListingFragment) :
    FlowCollector<ShowingsSettings.Effect> {

    override suspend fun emit(effect: ShowingsSettings.Effect) {
        when (effect) {
            is ShowingsSettings.Effect.OpenAddEditContactScreen -> {
                // The effect's input is passed unchanged as the single argument of the add/edit
                // contact screen.
                fragment.findNavController()
                    .navigate(
                        ShowingListingFragmentDirections.actionShowingListingFragmentToShowingsAddNewContactFragment(
                            effect.input
                        )
                    )
            }

            is ShowingsSettings.Effect.NavigateToAccessDetails -> {
                fragment.findNavController()
                    .navigate(ShowingListingFragmentDirections.actionShowingListingFragmentToAccessDetailsFragment())
            }

            is ShowingsSettings.Effect.NavigateToInstructions -> {
                fragment.findNavController()
                    .navigate(
                        ShowingListingFragmentDirections.actionShowingListingFragmentToShowingInstructionsAndNotesFragment()
                    )
            }

            is ShowingsSettings.Effect.NavigateToAdditionalShowingSettings -> {
                fragment.findNavController()
                    .navigate(ShowingListingFragmentDirections.actionShowingListingFragmentToShowingAdditionalSettingsFragment())
            }

            is ShowingsSettings.Effect.ShowToast -> {
                // Here the message is a string resource ID resolved with getString, while the
                // accept-showings toast passes its message straight to makeText; requireContext
                // throws if the fragment is detached.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(effect.message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
