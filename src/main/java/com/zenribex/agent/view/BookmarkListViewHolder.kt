/*
 * Holds one bookmark row. bind shows the name and sets a click listener on the whole row,
 * replacing any earlier one, so a recycled row reports its current bookmark.
 */
package com.zenribex.agent.view

import androidx.recyclerview.widget.RecyclerView
import com.zenribex.databinding.BookmarkRowViewBinding
import com.zenribex.user.api.model.HsBookmark

class BookmarkListViewHolder(private val bookmarkViewBinding: BookmarkRowViewBinding) : RecyclerView.ViewHolder(bookmarkViewBinding.root) {
    fun bind(itemState: HsBookmark, listener: (HsBookmark) -> Unit) = with(bookmarkViewBinding.root) {
        bookmarkViewBinding.bookmarkName.text = itemState.name
        setOnClickListener { listener.invoke(itemState) }
    }
}
