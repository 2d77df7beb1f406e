package com.zenribex.core.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: [start] before the first item, [end] after the last one and
 * [horizontal] (by default [spacerSize]) between two items.
 */
class SpacerDividerDecoration(
    private val start: Int = 0,
    private val end: Int = 0,
    spacerSize: Int = 0,
    private val horizontal: Int = spacerSize
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) start else horizontal
        outRect.right = if (position == last) end else 0
    }
}
