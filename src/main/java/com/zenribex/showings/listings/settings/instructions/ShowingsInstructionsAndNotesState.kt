/*
 * Holds both instruction texts plus UI flags; isLoading starts true, so screens open in a loading
 * state.
 */
package com.zenribex.showings.listings.settings.instructions

data class ShowingsInstructionsAndNotesState(
    val agentOnlyInstructions: String = "",
    val publicInstructions: String = "",
    val showDiscardDialog: Boolean = false,
    val isLoading: Boolean = true,
    val showNetworkErrorDialog: Boolean = false,
)
