/*
 * Holds one result row view and binds a search result and its tap handler to it.
 */
package com.zenribex.mls.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zenribex.agent.view.AgentSearchResultRowView
import com.zenribex.mls.api.model.HsSearchAgentsByMLSIDResult
import kotlinx.android.extensions.LayoutContainer

class AgentAccountViewHolder(override val containerView: AgentSearchResultRowView):
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(agentAccount: HsSearchAgentsByMLSIDResult, listener: (account: HsSearchAgentsByMLSIDResult) -> Unit) {
        containerView.setResult(agentAccount)
        // Each bind replaces the previous click listener, so a recycled row reports the account it
        // shows now.
        containerView.setOnClickListener {
            listener(agentAccount)
        }
    }
}
