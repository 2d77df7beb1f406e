package com.zenribex.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Adds [spacePx] to the right of every item but the last of a horizontal list. */
class ExtraRightSpacesItemDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.right = if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) spacePx else 0
    }
}
