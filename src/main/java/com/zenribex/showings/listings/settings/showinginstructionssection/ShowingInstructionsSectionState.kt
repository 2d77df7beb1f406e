/*
 * Holds the two instruction texts shown in the section; an empty string means none.
 */
package com.zenribex.showings.listings.settings.showinginstructionssection

data class ShowingInstructionsSectionState(
    val publicInstructions: String = "",
    val agentOnlyInstructions: String = "",
)
