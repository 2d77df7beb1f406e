/*
 * Turns effects from the accept-showings section view model into UI work on the hosting fragment.
 * It can share a booking link through the system chooser, navigate to the turn-off-showings
 * screen, show a long toast, or animate the screen's scroll. The scroll target comes from a
 * MutableState that is read only when a scroll effect arrives, so the value written there last
 * decides where the scroll lands.
 */
package com.zenribex.showings.listings

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * accessDetailsScrollToPosition holds the scroll offset as a Float; only its current value is
 * read, once per scroll effect.
 */
class AcceptShowingsEffectCollector (private val fragment: ShowingListingFragment, private val scrollState: ScrollState, private val accessDetailsScrollToPosition: MutableState<Float>) :
    FlowCollector<AcceptShowingsRequestsSectionViewModel.Effect> {

    override suspend fun emit(effect: AcceptShowingsRequestsSectionViewModel.Effect) {
        when (effect) {
            is AcceptShowingsRequestsSectionViewModel.Effect.NavigateToGetBookingLink -> {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, effect.bookingLink)
                }
                // A null title leaves the chooser with its default heading, and the user picks the
                // receiving app for the plain-text link.
                val shareIntent = Intent.createChooser(sendIntent, null)
                fragment.startActivity(shareIntent)
            }

            is AcceptShowingsRequestsSectionViewModel.Effect.NavigateToTurnOffShowings -> {
                fragment.findNavController()
                    .navigate(
                        ShowingListingFragmentDirections.actionShowingListingFragmentToTurnOffShowingsFragment(effect.promoSource)
                    )
            }

            is AcceptShowingsRequestsSectionViewModel.Effect.ShowToast -> {
                Toast.makeText(fragment.requireContext(), effect.message, Toast.LENGTH_LONG).show()
            }

            AcceptShowingsRequestsSectionViewModel.Effect.ScrollToAccessDetailsSection -> {
                // The float is rounded to the nearest pixel, so 412.6 becomes 413. animateScrollTo
                // suspends, so this emit does not return until the animation has finished.
                scrollState.animateScrollTo(accessDetailsScrollToPosition.value.roundToInt())
            }
        }
    }
}
