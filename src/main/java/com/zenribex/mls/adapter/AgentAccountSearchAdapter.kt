/*
 * Shows agent search results as RecyclerView rows and passes row taps to the listener. The list
 * can change in two ways: addAll appends items and redraws every row, while updateList replaces
 * the whole list and sends DiffUtil-computed changes.
 */
package com.zenribex.mls.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.agent.view.AgentSearchResultRowView
import com.zenribex.core.extensions.inflate
import com.zenribex.mls.api.model.HsSearchAgentsByMLSIDResult

class AgentAccountSearchAdapter(val listener: (account: HsSearchAgentsByMLSIDResult) -> Unit):
    RecyclerView.Adapter<AgentAccountViewHolder>() {

    /**
     * This list is public and mutable, so changing it directly without a notify call leaves the
     * RecyclerView out of step.
     */
    val agentAccounts = mutableListOf<HsSearchAgentsByMLSIDResult>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentAccountViewHolder
        = AgentAccountViewHolder(parent.inflate(R.layout.agent_search_result_row_view) as AgentSearchResultRowView)

    override fun getItemCount() = agentAccounts.size

    override fun onBindViewHolder(holder: AgentAccountViewHolder, position: Int)
        = holder.bind(agentAccounts[position], listener)

    fun addAll(agentAccounts: List<HsSearchAgentsByMLSIDResult>) {
        this.agentAccounts.addAll(agentAccounts)
        // Appending without a diff makes every row rebind, not just the new ones.
        notifyDataSetChanged()
    }

    fun updateList(newAgents: List<HsSearchAgentsByMLSIDResult>) {
        // The diff has to run before clear, because DiffUtilCallback holds this same list instance
        // as its old list.
        val result = DiffUtil.calculateDiff(DiffUtilCallback(agentAccounts, newAgents))
        agentAccounts.clear()
        agentAccounts.addAll(newAgents)
        result.dispatchUpdatesTo(this)
    }
}
