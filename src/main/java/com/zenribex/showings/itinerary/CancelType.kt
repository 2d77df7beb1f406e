/*
 * Defines the four cancellation flows, each bundling the string resources for its description,
 * title, button and prompt. Every entry uses one resource for both title and button, and
 * descriptionRes fulfils the ResDescribable contract.
 */
package com.zenribex.showings.itinerary

import androidx.annotation.StringRes
import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R

/**
 * Entries pass description, title, button and prompt by position, so reordering these parameters
 * would silently swap the texts shown.
 */
enum class CancelType(
    @StringRes override val descriptionRes: Int,
    @StringRes val titleDescriptionRes: Int,
    @StringRes val buttonDescriptionRes: Int,
    @StringRes val promptDescriptionRes: Int
) : ResDescribable {
    CancelItinerary(
        R.string.cancel_itinerary_prompt_description,
        R.string.cancel_itinerary,
        R.string.cancel_itinerary,
        R.string.cancel_itinerary_prompt
    ),

    CancelShowing(
        R.string.cancel_prompt_description,
        R.string.cancel_showing,
        R.string.cancel_showing,
        R.string.notifying_agents_prompt
    ),

    DeclineShowing(
        R.string.decline_prompt_description,
        R.string.decline_showing,
        R.string.decline_showing,
        R.string.notifying_agents_decline_prompt
    ),

    CancelWaypoint(
        R.string.cancel_stop_prompt_description,
        R.string.cancel_stop,
        R.string.cancel_stop,
        R.string.notifying_agents_stop_prompt
    )
}
