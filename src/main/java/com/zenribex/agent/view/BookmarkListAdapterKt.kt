/*
 * Lets DiffUtil treat bookmarks with the same url as one item, and redraw it only when equals
 * reports a change.
 */
package com.zenribex.agent.view

import androidx.recyclerview.widget.DiffUtil
import com.zenribex.user.api.model.HsBookmark

class BookmarkListDiffCallback : DiffUtil.ItemCallback<HsBookmark>() {
    override fun areItemsTheSame(oldItem: HsBookmark, newItem: HsBookmark) = oldItem.url == newItem.url

    override fun areContentsTheSame(oldItem: HsBookmark, newItem: HsBookmark) = oldItem == newItem
}
