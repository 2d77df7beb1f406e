/*
 * Holds one StoryStatsCardView and forwards each bind straight to it, so the card does all loading
 * and listener setup.
 */
package com.zenribex.stories.view.stats

import androidx.recyclerview.widget.RecyclerView
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel

class StoryStatsCardViewHolder(private val view: StoryStatsCardView) :
    RecyclerView.ViewHolder(view) {

    fun bind(
        recyclerView: RecyclerView,
        viewModel: ListingMediaStoriesViewModel,
        position: Int,
        openPlayer: (Int) -> Unit
    ) {
        // Runs on every rebind, so each reuse refreshes the image, the count and the click target.
        view.attachPreviewAndStats(recyclerView, viewModel, position, openPlayer)
    }
}
