/*
 * Shows search-result agents, then one "Recent Agents" header, then recent agents, all in a single
 * RecyclerView. Positions below agents.size are search results, position agents.size is the
 * header, and later positions are recent agents offset past the header. getItemViewType returns a
 * layout id as the view type, onCreateViewHolder inflates by that id, and onBindViewHolder maps
 * the position back into the matching list. addAll replaces the search results, while
 * addRecentAgents appends to the recent list without clearing it.
 */
package com.zenribex.pro.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.agent.view.AgentRowView
import com.zenribex.core.extensions.inflate
import com.zenribex.user.api.model.HsUserDetails
import android.widget.TextView

class ProAgentSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val _recentAgents = mutableListOf<HsUserDetails>()
    val recentAgents get() = _recentAgents
    private val _agents = mutableListOf<HsUserDetails>()
    val agents: MutableList<HsUserDetails> get() = _agents

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AgentViewHolder -> {
                if(position<agents.size){
                    holder.bind(agents[position])
                }else{
                    // Skips the agents and the header row; with 3 agents the header sits at 3, so
                    // position 4 reads recentAgents[4 - (3 + 1)] = recentAgents[0].
                    holder.bind(recentAgents[position-(agents.size+1)])
                }

            }
            is SectionHeaderViewHolder -> holder.bind("Recent Agents")
            else -> throw IllegalStateException("ViewHolder $holder is not supported")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.agent_row_view -> {
                val containerView =
                        parent.inflate(R.layout.agent_row_view) as AgentRowView
                AgentViewHolder(containerView)
            }
            R.layout.fragment_search_list_header -> {
                val containerView = parent.inflate(R.layout.fragment_search_list_header) as TextView
                SectionHeaderViewHolder(containerView)
            }
            else -> throw IllegalStateException("viewType $viewType is not supported")
        }
    }

    /**
     * The extra 1 is the header row, which is counted even when both lists are empty.
     */
    override fun getItemCount() = agents.size + 1+recentAgents.size


    fun addAll(agents: List<HsUserDetails>) {
        clear()
        // clear() has just emptied _agents, so previousSize is 0 and the inserted range starts at
        // the top.
        val previousSize = _agents.size
        _agents.addAll(agents)
        notifyItemRangeInserted(previousSize, agents.size)
    }
    fun addRecentAgents(recentAgents: List<HsUserDetails>) {
        _recentAgents.addAll(recentAgents)
        // Earlier recent agents are kept, so calling this twice with the same list shows them
        // twice.
        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // The header check comes first; the other two branches both give the agent row layout,
            // covering search results and recent agents alike.
            agents.size -> R.layout.fragment_search_list_header
            in 0..agents.lastIndex -> R.layout.agent_row_view
            else -> R.layout.agent_row_view
        }
    }

    fun clear() {
        _agents.clear()
        notifyDataSetChanged()
    }
}
