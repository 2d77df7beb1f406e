package com.zenribex.snap.stories.views.addtext

import androidx.recyclerview.widget.DiffUtil

class TextFontDiffUtil : DiffUtil.ItemCallback<TextFontData>() {
    override fun areItemsTheSame(oldItem: TextFontData, newItem: TextFontData): Boolean {
        return oldItem.fontResource == newItem.fontResource
    }

    override fun areContentsTheSame(oldItem: TextFontData, newItem: TextFontData): Boolean {
        return oldItem == newItem
    }
}
