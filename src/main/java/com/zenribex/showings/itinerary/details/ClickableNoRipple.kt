/*
 * Adds a modifier that makes an element clickable with no visual feedback, and each tap dispatches
 * ClearItineraryName to the view model.
 */
package com.zenribex.showings.itinerary.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel.Action.ClearItineraryName

internal fun Modifier.clickableNoRipple(
    viewModel: ItineraryDetailsViewModel
): Modifier = composed {
    // Kept in remember so recomposition reuses the same interaction source instead of creating a
    // new one.
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { viewModel.performAction(ClearItineraryName) }
    )
}
