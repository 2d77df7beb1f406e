/*
 * Backs a RecyclerView of potential listing orders that only grows, through addAll. Each bind
 * fills the holder's layout through PotentialListingView and routes a tap to the listener with
 * that item's order. After its first bind, an item is stored as already animated, so later rebinds
 * of the same position receive that flag.
 */
package com.zenribex.ads.listingads3.ui.reporting.newcampaign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.ads.PotentialListingView
import com.zenribex.ads.PotentialViewViewState
import com.zenribex.ads.listingAd.model.HsListingAdPotentialOrder
import com.zenribex.databinding.PotentialListingViewBinding
import timber.log.Timber

class Adapter(val listener: (HsListingAdPotentialOrder) -> Unit) :
    RecyclerView.Adapter<Adapter.ViewHolder>() {
    private val items = mutableListOf<PotentialViewViewState>()

    fun addAll(potentialOrders: List<PotentialViewViewState>) {
        // The new items go after the existing ones. With 10 items held and 5 added, the adapter
        // reports positions 10 to 14 as inserted.
        val startPosition = items.size
        val itemCount = potentialOrders.size

        items.addAll(potentialOrders)
        notifyItemRangeInserted(startPosition, itemCount)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Timber.d("Position: $position isAnimated: ${items[position].isAnimated} isPreviewReady: ${items[position].potentialOrder.isPreviewReady()}")

        holder.bind(items[position], listener)

        // The holder has already received the unflagged state. The copy is marked as animated so
        // that the next bind of this position, for example after scrolling back, sees isAnimated
        // true.
        items[position] = items[position].copy(isAnimated = true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            PotentialListingViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(
        private val binding: PotentialListingViewBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(item: PotentialViewViewState, listener: (HsListingAdPotentialOrder) -> Unit) {
            // A fresh PotentialListingView is built on every bind only to write the item's state
            // into this holder's binding.
            PotentialListingView(binding.root.context)
                .bind(
                    item,
                    binding
                )

            // The click handler is replaced on every bind, so a recycled holder reports the order
            // of the item it now shows.
            binding.root.setOnClickListener { listener(item.potentialOrder) }
        }
    }
}
