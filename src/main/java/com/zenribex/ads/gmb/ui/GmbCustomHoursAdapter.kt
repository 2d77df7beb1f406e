/*
 * Shows business hours in a RecyclerView. Callers can append entries, query the open ones and
 * refresh a changed row, and each row reports edits through the listener.
 */
package com.zenribex.ads.gmb.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.ads.gmb.model.HsGmbHours
import com.zenribex.core.extensions.inflater
import com.zenribex.databinding.GmbCustomHoursViewBinding

internal class GmbCustomHoursAdapter(val listener: ((HsGmbHours) -> Unit)) :
    RecyclerView.Adapter<GmbCustomHoursViewHolder>() {
    private val items: MutableList<HsGmbHours> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GmbCustomHoursViewHolder {
        val binding = GmbCustomHoursViewBinding.inflate(
            parent.inflater,
            parent,
            false
        )
        return GmbCustomHoursViewHolder(binding)
    }

    fun addAll(review: List<HsGmbHours>) {
        val startIndex = items.size
        val itemCount = review.size
        items.addAll(review)
        notifyItemRangeInserted(startIndex, itemCount)
    }

    /**
     * Returns a new filtered list and leaves the adapter's items unchanged.
     */
    fun getOpenItems() = items.filter { it.isOpen }

    /**
     * Finds rows by equality, so a match depends on how HsGmbHours defines equals. Every equal
     * entry is replaced and redrawn, and no row is touched when nothing matches.
     */
    fun updateItem(hour: HsGmbHours) {
        items.forEachIndexed { index, item ->
            if (item == hour) {
                items[index] = hour
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GmbCustomHoursViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }
}
