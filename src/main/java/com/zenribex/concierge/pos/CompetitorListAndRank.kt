/*
 * Holds a list of agents with a current and new rank.
 */
package com.zenribex.concierge.pos

data class CompetitorListAndRank(
	val agentsList: List<ConciergeConfiguratorListItem.Agent> = emptyList(),
	val currentRank: Int? = null,
	val newRank: Int = 0
)
