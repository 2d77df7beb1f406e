/*
 * Shows activity log entries in a RecyclerView, appends them in batches and passes row clicks to
 * the constructor's listener.
 */
package com.zenribex.ads.gmb.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.ads.gmb.model.HsLocationActivity
import com.zenribex.databinding.GmbActivityLogRowViewBinding

internal class Adapter(val listener: (HsLocationActivity) -> (Unit)) :
    RecyclerView.Adapter<ViewHolder>() {
    private val items = mutableListOf<HsLocationActivity>()
    /**
     * Appends at the end and notifies only the inserted range. For example, with 3 existing items
     * and 2 new ones, positions 3 and 4 are notified. An empty list notifies a zero-length range.
     */
    fun addAll(activityLogs: List<HsLocationActivity>) {
        val startIndex = items.size
        val itemCount = activityLogs.size
        items.addAll(activityLogs)
        notifyItemRangeInserted(startIndex, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GmbActivityLogRowViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes whatever item the row reports to the listener.
        holder.bind(items[position]) { listener(it) }
    }
}
