/*
 * Maps the instructions state onto the backend argument type, copying both instruction fields
 * unchanged for the save request.
 */
@file:JvmName("ShowingsInstructionsAndNotesUseCaseKt")

package com.zenribex.showings.listings.settings.instructions

import com.zenribex.showings.backend.models.details.arguments.ShowingInstructionsArgs

internal fun ShowingsInstructionsAndNotesState.toArgs(): ShowingInstructionsArgs {
    return ShowingInstructionsArgs(
        agentOnlyInstructions = agentOnlyInstructions,
        publicInstructions = publicInstructions
    )
}
