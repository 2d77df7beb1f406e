/*
 * Treats a color int as both item identity and content, so equal ints count as the same list
 * entry.
 */
package com.zenribex.snap.stories.views.addtext

import androidx.recyclerview.widget.DiffUtil

class TextColorDiffUtil : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
        return oldItem == newItem
    }
}
