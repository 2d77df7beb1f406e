/*
 * Holds one post (id, summary, optional image URL and link) plus a DiffUtil callback for diffing
 * lists of posts: two posts are the same item when their ids match, and have the same contents
 * when all four fields are equal.
 */
package com.zenribex.profile.frontend.views

import androidx.recyclerview.widget.DiffUtil
import java.util.UUID

data class GmbPost(val id: UUID, val summary: String, val imageUrl: String?, val link: String?){
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<GmbPost> = object : DiffUtil.ItemCallback<GmbPost>() {
            override fun areItemsTheSame(oldItem: GmbPost, newItem: GmbPost): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: GmbPost, newItem: GmbPost): Boolean {
                return oldItem == newItem
            }
        }
    }
}
