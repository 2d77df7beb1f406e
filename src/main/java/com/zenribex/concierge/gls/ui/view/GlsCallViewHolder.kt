/*
 * Binds one call row's text fields, tints its status dot and reports a click on the row as
 * GlsCallClicked with the row id.
 */
package com.zenribex.concierge.gls.ui.view

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.concierge.gls.ui.model.GlsCallItem
import com.zenribex.concierge.gls.ui.view.GlsCallReportPageAdapter.Companion.Action
import com.zenribex.core.extensions.inflater
import com.zenribex.databinding.GlsCallListItemBinding

class GlsCallViewHolder(
    val binding: GlsCallListItemBinding,
    private val callback: (Action) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: GlsCallItem) {
        // Replaced on every bind, so a recycled holder reports the id of the item it now shows,
        // not an earlier one.
        binding.root.setOnClickListener {
            callback(Action.GlsCallClicked(item.id))
        }

        binding.date.text = item.date
        binding.phoneNumber.text = item.phoneNumber
        binding.duration.text = item.duration
        binding.time.text = item.time
        // dotColor is a resource ID, resolved to a color int against the view's context; SRC_IN
        // keeps the image's shape and paints it in that color.
        binding.qualificationStatus.setColorFilter(
            ContextCompat.getColor(binding.root.context, item.dotColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    companion object {
        fun create(parent: ViewGroup, callback: (Action) -> Unit): GlsCallViewHolder {
            val binding = GlsCallListItemBinding.inflate(parent.inflater)
            return GlsCallViewHolder(
                binding = binding,
                callback = callback
            )
        }
    }
}
