package com.zenribex.user.whoviewed.view

/**
 * See more button for property view listings
 */
object SeeMoreListingsButtonPredicate : (AgentRowHolder) -> Boolean {
    override fun invoke(agentRow: AgentRowHolder): Boolean =
        agentRow.viewType == AgentRowViewType.SEE_MORE_LISTINGS_BUTTON
}
