/*
 * Binds bookmarks to rows for a RecyclerView, with ListAdapter diffing each submitted list through
 * BookmarkListDiffCallback. Each row's binding is inflated against the parent without attaching,
 * because RecyclerView adds it. Each bind passes the constructor's tap callback to the holder.
 */
package com.zenribex.agent.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenribex.databinding.BookmarkRowViewBinding
import com.zenribex.user.api.model.HsBookmark

class BookmarkListAdapter(private val listener: (HsBookmark) -> Unit) : ListAdapter<HsBookmark, BookmarkListViewHolder>(BookmarkListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkListViewHolder =
        BookmarkListViewHolder(
            BookmarkRowViewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: BookmarkListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }
}
