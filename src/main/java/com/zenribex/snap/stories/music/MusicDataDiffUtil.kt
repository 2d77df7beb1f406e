package com.zenribex.snap.stories.music

import androidx.recyclerview.widget.DiffUtil

class MusicDataDiffUtil : DiffUtil.ItemCallback<MusicData>() {
    override fun areItemsTheSame(oldItem: MusicData, newItem: MusicData): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: MusicData, newItem: MusicData): Boolean {
        return oldItem == newItem
    }
}
