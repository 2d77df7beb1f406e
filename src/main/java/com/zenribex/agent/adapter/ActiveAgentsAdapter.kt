/*
 * Shows a list of users as agent rows in a RecyclerView. The public model list is the only data
 * store. Its item count and bindings come straight from it, and clear, add and addAll change it
 * and then send the matching change notification.
 */
package com.zenribex.agent.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.agent.view.AgentRowView
import com.zenribex.core.extensions.inflate
import com.zenribex.user.api.model.HsUserDetails

class ActiveAgentsAdapter(
        val model: MutableList<HsUserDetails> = mutableListOf()
) : RecyclerView.Adapter<AgentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentViewHolder {
        // Assumes that the root of agent_row_view is an AgentRowView.
        val rowView = parent.inflate(R.layout.agent_row_view) as AgentRowView
        return AgentViewHolder(rowView)
    }

    override fun getItemCount(): Int = model.size

    override fun onBindViewHolder(holder: AgentViewHolder, position: Int) {
        val agent = model[position]
        holder.bind(agent)
    }

    fun clear() {
        model.clear()
        notifyDataSetChanged()
    }

    fun add(agent: HsUserDetails) {
        val position = model.size
        model.add(agent)
        notifyItemInserted(position)
    }

    fun addAll(agents: List<HsUserDetails>) {
        // The start position is taken before the list grows. For example, with 3 rows, adding 2
        // agents notifies that positions 3 and 4 were inserted.
        val position = model.size
        model.addAll(agents)
        notifyItemRangeInserted(position, agents.size)
    }

}

/**
 * Tag passed to the row's showAgentProfile when an active-agent row is tapped.
 */
const val ACTIVE_AGENTS = "activeAgents"
