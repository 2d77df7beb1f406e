package com.zenribex.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] between the items of a linear list: below each item of a vertical list, right of
 * each item of a horizontal one. [padding] insets the divider from the list's edges.
 */
open class HSDividerItemDecoration @JvmOverloads constructor(
    private val divider: Drawable,
    private val orientation: DividerItemOrientation,
    private val padding: Int? = null
) : RecyclerView.ItemDecoration() {

    enum class DividerItemOrientation { HORIZONTAL, VERTICAL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) {
            outRect.setEmpty()
        } else if (orientation == DividerItemOrientation.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val inset = padding ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            getItemOffsets(bounds, child, parent, state)
            if (bounds.isEmpty) continue
            if (orientation == DividerItemOrientation.VERTICAL) {
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
                divider.setBounds(parent.paddingLeft + inset, top, parent.width - parent.paddingRight - inset, top + bounds.bottom)
            } else {
                val left = child.right + (child.layoutParams as RecyclerView.LayoutParams).rightMargin
                divider.setBounds(left, parent.paddingTop + inset, left + bounds.right, parent.height - parent.paddingBottom - inset)
            }
            divider.draw(c)
        }
    }
}
