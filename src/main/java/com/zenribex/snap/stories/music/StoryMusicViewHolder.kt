/*
 * Shows one music option as a clickable text chip in a RecyclerView list. The holder wraps a
 * single TextView, and bind restyles it on each call.
 */
package com.zenribex.snap.stories.music

import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenribex.shared_res.R

import kotlinx.android.extensions.LayoutContainer

class StoryMusicViewHolder(override val containerView: TextView) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(music: MusicData, listener: (MusicData) -> Unit) {
        with(containerView) {
            // Both branches set the text color and the background, so a recycled view never keeps
            // the previous item's selected style.
            if (music.isSelected) {
                setTextColor(ContextCompat.getColor(context, R.color.Black))
                setBackgroundResource(R.drawable.rounded_corner_background_solid)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.White))
                setBackgroundResource(R.drawable.rounded_border_background)
            }
            text = music.name
            // The listener receives the bound item itself; the holder keeps no selection state of
            // its own.
            setOnClickListener { listener(music) }
        }
    }
}
