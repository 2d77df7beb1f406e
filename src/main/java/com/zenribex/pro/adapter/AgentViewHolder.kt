/*
 * Binds one agent's details into an AgentRowView row and opens that agent's profile, tagged
 * AGENT_SEARCH, when the row is tapped.
 */
package com.zenribex.pro.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zenribex.agent.view.AgentRowView
import com.zenribex.user.api.model.HsUserDetails
import kotlinx.android.extensions.LayoutContainer

class AgentViewHolder(override val containerView: AgentRowView) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

    fun bind(userDetails: HsUserDetails) {
        containerView.setAgentDetails(userDetails)
        // The listener is set again on each bind, so a recycled row opens the agent it currently
        // shows.
        containerView.setOnClickListener {
            containerView.showAgentProfile(AGENT_SEARCH)
        }
    }

}
