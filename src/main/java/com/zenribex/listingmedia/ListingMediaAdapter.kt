/*
 * Shows each ListingMediaState as a ListingMediaBubbleView and computes list updates with
 * ListingMediaDiffCallback. Each bind pushes the state into the bubble and sets a click handler
 * that passes that same state back to the listener given to the constructor.
 */
package com.zenribex.listingmedia

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.listingmedia.view.ListingMediaState
import com.zenribex.listingmedia.view.mediabar.ListingMediaBubbleView
import kotlinx.android.extensions.LayoutContainer

class ListingMediaAdapter(private val listener: (ListingMediaState) -> Unit) :
    ListAdapter<ListingMediaState, ListingMediaAdapter.ViewHolder>(ListingMediaDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = ListingMediaBubbleView(parent.context)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val i = getItem(position)
        holder.bind(i, listener)
    }

    /**
     * The id comes from the media item enum's ordinal, so two states with the same enum value
     * would share an id.
     */
    override fun getItemId(position: Int): Long = getItem(position).mediaItemEnum.ordinal.toLong()

    class ViewHolder(override val containerView: ListingMediaBubbleView) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(
            itemState: ListingMediaState,
            listener: (ListingMediaState) -> Unit
        ) {
            containerView.state = itemState
            // The click handler is replaced on every bind, so a recycled bubble always reports the
            // state it was bound to most recently.
            containerView.setOnClickListener {
                listener.invoke(itemState)
            }
        }

    }

}
