/*
 * Feeds story stat cards from the view model: each holder wraps an inflated StoryStatsCardView,
 * and binding passes it the attached RecyclerView, the view model, the position and the
 * open-player callback.
 */
package com.zenribex.stories.view.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.listingmedia.viewmodels.ListingMediaStoriesViewModel

class StoryPreviewAdapter(private val viewModel: ListingMediaStoriesViewModel, private val openPlayer: (Int) -> Unit) :
    RecyclerView.Adapter<StoryStatsCardViewHolder>() {
    /**
     * Captured on attach because the cards need it to centre themselves by padding it.
     */
    private lateinit var recyclerView: RecyclerView


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoryStatsCardViewHolder {
        val viewHolder = StoryStatsCardViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.story_stats_card_view,
                    parent,
                    false
                ) as StoryStatsCardView
        )
        return viewHolder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemCount(): Int {
        // Zero while storyStats holds null, so nothing binds before the data arrives.
        return (viewModel.storyStats.value?.size ?: 0)
    }

    override fun onBindViewHolder(holder: StoryStatsCardViewHolder, position: Int) {
        // Relies on recyclerView, which onAttachedToRecyclerView sets before any bind happens.
        holder.bind(recyclerView, viewModel, position, openPlayer)
    }
}
