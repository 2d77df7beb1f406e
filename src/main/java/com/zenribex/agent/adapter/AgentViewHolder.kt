/*
 * Fills one AgentRowView with a user's details and makes a tap on the row call showAgentProfile,
 * tagged ACTIVE_AGENTS.
 */
package com.zenribex.agent.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zenribex.agent.view.AgentRowView
import com.zenribex.user.api.model.HsUserDetails
import kotlinx.android.extensions.LayoutContainer

class AgentViewHolder(
    override val containerView: AgentRowView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(agent: HsUserDetails) = with(containerView) {
        setAgentDetails(agent)
        setOnClickListener { showAgentProfile(ACTIVE_AGENTS) }
    }

}
