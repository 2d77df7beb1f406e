/*
 * RecyclerView adapter that shows configurator items as agent rows and footer rows, diffing
 * updates by item id and equality. getItemViewType maps each item class to a ViewType number,
 * onCreateViewHolder inflates the binding for that number, and onBindViewHolder picks the bind
 * path by holder class. These three must stay in step when a new item kind is added. Footer
 * buttons report ConfiguratorItemAction values through the itemClick callback. Agent rows only
 * display data and load a profile photo with Picasso.
 */
package com.zenribex.concierge.pos

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.core.extensions.inflater
import com.zenribex.databinding.ConciergeConfiguratorAgentItemBinding
import com.zenribex.databinding.ConciergeConfiguratorFooterItemBinding
import com.zenribex.shared_res.R
import com.squareup.picasso.Picasso

internal class ConciergeConfiguratorAdapter(
    private val picasso: Picasso,
    private val itemClick: (ConfiguratorItemAction) -> Unit
) :
    ListAdapter<ConciergeConfiguratorListItem, RecyclerView.ViewHolder>(
        ConciergeConfiguatorListDiffCallback()
    ) {

    class ConciergeConfiguatorListDiffCallback :
        DiffUtil.ItemCallback<ConciergeConfiguratorListItem>() {
        override fun areItemsTheSame(
            oldItem: ConciergeConfiguratorListItem,
            newItem: ConciergeConfiguratorListItem
        ): Boolean {
            // Identity is the item id, so an agent whose rank or progress changes keeps its row
            // and is rebound instead of being removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ConciergeConfiguratorListItem,
            newItem: ConciergeConfiguratorListItem
        ): Boolean {
            // Uses the items' equals; when it returns false for the same id, the row is rebound
            // with the new item.
            return oldItem == newItem
        }
    }

    /**
     * RecyclerView passes these numbers back as viewType; they only need to be distinct from each
     * other.
     */
    internal enum class ViewType (val type: Int) {
        AGENT(1),
        FOOTER(2),
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.AGENT.type -> {
                val binding = ConciergeConfiguratorAgentItemBinding.inflate(parent.inflater, parent, false)
                AgentViewHolder(binding = binding)
            }
            ViewType.FOOTER.type -> {
                val binding = ConciergeConfiguratorFooterItemBinding.inflate(parent.inflater, parent, false)
                FooterViewHolder(binding = binding)
            }
            else -> {
                // Reached only if getItemViewType produces a number that is not handled here.
                throw UnsupportedOperationException("The viewType = $viewType is not supported")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AgentViewHolder -> {
                // The cast holds because an AgentViewHolder is only created for the viewType that
                // getItemViewType returns for Agent items.
                val agent = getItem(position) as ConciergeConfiguratorListItem.Agent
                holder.bindTo(agent)
            }
            is FooterViewHolder -> {
                // The footer carries no item data; binding only attaches the two click listeners
                // again.
                holder.bindTo()
            }
        }
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ConciergeConfiguratorListItem.Agent -> ViewType.AGENT.type
        is ConciergeConfiguratorListItem.Footer -> ViewType.FOOTER.type
        else -> throw UnsupportedOperationException(
            "The type = ${currentList[position].javaClass} of item in position$position is not supported"
        )
    }

    private inner class AgentViewHolder(
        private val binding: ConciergeConfiguratorAgentItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(item: ConciergeConfiguratorListItem.Agent) {
            // Every view touched here is set on each bind, so a recycled holder keeps nothing from
            // the agent it showed before.
            setupProgressBar(item.isMe, item.progress)
            setupLabels(item.agentName, item.agentBrokerage)
            setupRank(item.rank)
            downloadProfilePhoto(item.profileImageUrl)
        }

        private fun downloadProfilePhoto(url: String) {
            // The same circle drawable is shown while the photo loads and when the load fails.
            picasso
                .load(url)
                .placeholder(R.drawable.concierge_configurator_circle_item)
                .error(R.drawable.concierge_configurator_circle_item)
                .into(binding.conciergeConfiguratorItemCircle)
        }

        private fun setupRank(rank: Int) {
            binding.conciergeConfiguratorItemRank.text = rank.toString()
        }

        private fun setupLabels(agentName: String, agentBrokerage: String) {
            binding.conciergeConfiguratorAgentName.text = agentName
            binding.conciergeConfiguratorAgentBrokerage.text = agentBrokerage
        }

        private fun setupProgressBar(isMe: Boolean, progress: Int) {
            // There are two separate bars. Exactly one is visible, and only the visible bar
            // receives the progress value. The "me" bar is used when isMe is true.
            if (isMe) {
                binding.conciergeConfiguratorItemProgressMe.progress = progress
                binding.conciergeConfiguratorItemProgressMe.isVisible = true
                binding.conciergeConfiguratorItemProgressAgent.isVisible = false
            } else {
                binding.conciergeConfiguratorItemProgressAgent.progress = progress
                binding.conciergeConfiguratorItemProgressAgent.isVisible = true
                binding.conciergeConfiguratorItemProgressMe.isVisible = false
            }
        }
    }

    private inner class FooterViewHolder(
        private val binding: ConciergeConfiguratorFooterItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo() {
            // Clicks go to the adapter's itemClick, which the fragment passes to the view model's
            // handleAction.
            binding.configuratorReserveRankBtn.setOnClickListener {
                itemClick(ConfiguratorItemAction.ReserveNewRankAction)
            }
            binding.campaignPreviewsButton.setOnClickListener {
                itemClick(ConfiguratorItemAction.CampaignPreviewsAction)
            }
        }
    }
}
