/*
 * Immutable UI state for the lead generation section. The defaults describe a loading state with
 * empty lists, a default selected agent and a default contact form.
 */
package com.zenribex.listing.ui

import com.zenribex.agent.myagents.model.HsMyAgent
import com.zenribex.snap.relatedAgent.CoListingInfo

data class LeadGenerationSectionViewState(
    val selectedAgent: AgentRowInfo = AgentRowInfo(),
    val agentList: List<AgentRowInfo> = emptyList(),
    val coListings: List<CoListingInfo> = emptyList(),
    val hsAgents: List<HsMyAgent> = emptyList(),
    val isLoading: Boolean = true,
    val contactInputState: ContactInputFormViewState = ContactInputFormViewState()
)
