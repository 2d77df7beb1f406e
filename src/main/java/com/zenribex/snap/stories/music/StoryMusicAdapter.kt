/*
 * RecyclerView ListAdapter that shows MusicData rows as TextViews inflated from
 * story_text_font_row; it diffs lists with MusicDataDiffUtil and passes the tap listener to each
 * holder's bind.
 */
package com.zenribex.snap.stories.music

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter

import com.zenribex.R
import com.zenribex.core.extensions.inflate

class StoryMusicAdapter (private val listener: (music: MusicData) -> Unit): ListAdapter<MusicData, StoryMusicViewHolder>(
  MusicDataDiffUtil()
) {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): StoryMusicViewHolder {

    // The cast requires the layout's root view to be a TextView.
    val view = parent.inflate(R.layout.story_text_font_row) as TextView
    return StoryMusicViewHolder(view)
  }

  override fun onBindViewHolder(
    holder: StoryMusicViewHolder,
    position: Int
  ) {
    val music = getItem(position)

    holder.bind(music, listener)
  }
}
