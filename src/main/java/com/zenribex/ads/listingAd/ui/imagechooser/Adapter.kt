/*
 * Supplies image URLs to a RecyclerView, one cell per entry, and gives every cell the same click
 * callback.
 */
package com.zenribex.ads.listingAd.ui.imagechooser

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.extensions.inflate

class Adapter(
    val images: List<String>,
    val callback: (String) -> Unit
) : RecyclerView.Adapter<VH>() {

    override fun getItemCount(): Int = images.size

    /**
     * Each rebind replaces the cell's click listener, so a recycled cell reports the URL at its
     * new position.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(images[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = parent.inflate(R.layout.imageview_wrapper)
        return VH(view)
    }
}
