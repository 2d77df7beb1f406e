/*
 * Shows callout items in a RecyclerView list. Each bound row passes the callout it reports, plus
 * its position, to the listener. updateItem replaces one item and redraws only that row, and
 * getSelectedItems returns the items whose selected flag is set.
 */
package com.zenribex.ads.listingads3.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.databinding.SelectableItemRowViewBinding

class MultiSelectAdapter(
    var items: MutableList<GoogleCallout> = mutableListOf(),
    val listener: (GoogleCallout, Int) -> Unit
) : RecyclerView.Adapter<CalloutViewHolder>() {

    fun updateItem(newItem: GoogleCallout, position: Int) {
        // The position must already exist in items, because set never appends.
        items[position] = newItem
        notifyItemChanged(position)
    }

    fun getSelectedItems() = items.filter { it.selected }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalloutViewHolder {
        return CalloutViewHolder(
            SelectableItemRowViewBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CalloutViewHolder, position: Int) {
        holder.bind(items[position]) { individualListener -> listener(individualListener, position) }
    }
}
