package com.zenribex.listingmedia

import androidx.recyclerview.widget.DiffUtil
import com.zenribex.listingmedia.view.ListingMediaState

/** One bubble per kind of media: the same item when the kind matches. */
class ListingMediaDiffCallback : DiffUtil.ItemCallback<ListingMediaState>() {
    override fun areItemsTheSame(oldItem: ListingMediaState, newItem: ListingMediaState): Boolean =
        oldItem.mediaItemEnum == newItem.mediaItemEnum

    override fun areContentsTheSame(oldItem: ListingMediaState, newItem: ListingMediaState): Boolean =
        oldItem == newItem
}
