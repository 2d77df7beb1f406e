/*
 * Bundles the related-agent section's state into one immutable data class.
 */
package com.zenribex.listing.ui

import com.zenribex.MessagingTextFieldViewState
import com.zenribex.snap.relatedAgent.CoListingInfo

/**
 * Every field has a default, so a no-argument call yields empty agent and co-listing lists.
 */
data class RelatedAgentSectionViewState(
  val selectedAgent: AgentRowInfo = AgentRowInfo(),
  val agentList: List<AgentRowInfo> = emptyList(),
  val coListings: List<CoListingInfo> = emptyList(),
  val messageSectionState: MessagingTextFieldViewState = MessagingTextFieldViewState(),
)
