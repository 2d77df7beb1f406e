/*
 * Shows GmbPost rows in a RecyclerView. The New entry shows the add-post group, and Created
 * entries show their background image and description. Every row sends its click back through
 * listener. ListAdapter diffs each submitted list against the previous one with DiffCallback, so
 * only changed rows are rebound.
 */
package com.zenribex.ads.gmb.management.posts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.ads.gmb.management.posts.GmbPost
import com.zenribex.core.extensions.loadUrl
import com.zenribex.databinding.GmbPostRowViewBinding

class GmbPostsAdapter(val listener: (GmbPost) -> Unit) :
    ListAdapter<GmbPost, GmbPostsAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = GmbPostRowViewBinding.inflate(inflater)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class ViewHolder(val binding: GmbPostRowViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: GmbPost, listener: (GmbPost) -> Unit) {
            with(binding) {
                // Each branch sets both groups, because a recycled view may still show the other
                // layout.
                if (data == GmbPost.New) {
                    addPostGroup.visibility = View.VISIBLE
                    postGroup.visibility = View.GONE
                } else if (data is GmbPost.Created) {
                    // A transition name taken from the post id lets a shared-element transition
                    // find this background view for exactly one post.
                    ViewCompat.setTransitionName(postBackground, data.id.toString())
                    addPostGroup.visibility = View.GONE
                    postGroup.visibility = View.VISIBLE
                    postBackground.loadUrl(data.background)
                    description.text = data.description
                }
                // The listener is set again on each bind, so a recycled row reports the item it
                // now shows, not an earlier one.
                root.setOnClickListener { listener(data) }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<GmbPost>() {
        /**
         * A matching id means the same row, so a changed post is rebound in place instead of being
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: GmbPost, newItem: GmbPost): Boolean =
            oldItem.id == newItem.id

        /**
         * Relies on GmbPost equality to decide whether an unchanged item can skip rebinding.
         */
        override fun areContentsTheSame(oldItem: GmbPost, newItem: GmbPost): Boolean =
            oldItem == newItem
    }
}
