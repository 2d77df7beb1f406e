package com.zenribex.core.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.core.toPx

/** A horizontal band of space between the rows of a vertical list. */
class HorizontalSpacerDecoration(private val height: Int = 8.toPx) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) outRect.top = height
    }
}
