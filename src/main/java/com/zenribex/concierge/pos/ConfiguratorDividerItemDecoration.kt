package com.zenribex.concierge.pos

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.concierge.pos.ConciergeConfiguratorAdapter.ViewType
import com.zenribex.util.HSDividerItemDecoration

/**
 * An ItemDecoration that adds a divider onto a RecyclerView's items. Dividers are added on the
 * bottom of each item.
 * The footer and an agent row directly above the footer get no divider.
 */
class ConfiguratorDividerItemDecoration constructor(
    private val divider: Drawable
) : HSDividerItemDecoration(
    divider,
    HSDividerItemDecoration.DividerItemOrientation.VERTICAL
) {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter
        if (adapter == null) {
            outRect.setEmpty()
            return
        }

        val positionOfItem = parent.getChildAdapterPosition(view)
        if (positionOfItem == RecyclerView.NO_POSITION) {
            outRect.setEmpty()
            return
        }

        val itemViewType = adapter.getItemViewType(positionOfItem)
        if (itemViewType == RecyclerView.INVALID_TYPE) { return }

        if (itemViewType == ViewType.FOOTER.type) {
            outRect.setEmpty()
            return
        } else if (itemViewType == ViewType.AGENT.type &&
            adapter.getItemViewType(positionOfItem + 1) == ViewType.FOOTER.type) {
            outRect.setEmpty()
            return
        } else {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }
}
