/*
 * Holds optional instructions for agents, which stay null when none are given.
 */
package com.zenribex.showings.listings.settings.access.models

data class AgentOnlyAccessInstructions(
    // optional
    val agentInstructions: String? = null
)
