/*
 * Adapts a ListingMediaView for RecyclerView rows; each bind assigns the row's state, whose setter
 * redraws the view.
 */
package com.zenribex.listingmedia

import androidx.recyclerview.widget.RecyclerView

import com.zenribex.listingmedia.view.ListingMediaState
import com.zenribex.listingmedia.view.mediabar.ListingMediaView

import kotlinx.android.extensions.LayoutContainer

class ListingMediaViewHolder(override val containerView: ListingMediaView) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bind(itemState: ListingMediaState, listener: (ListingMediaState) -> Unit) {
        containerView.state = itemState
        // Replaces any earlier listener, so a recycled row reports only the state it was last
        // bound with.
        containerView.setOnClickListener { listener(itemState) }
    }
}
