/*
 * Adapts a mutable list of preview names to a paged recycler and builds a PreviewNameViewHolder
 * for each row. addItem appends to the list it shares with the base adapter and refreshes only the
 * new row.
 */
package com.zenribex.ads.listingads3.ui.previews

import android.view.View
import com.zenribex.ads.GenericViewHolder
import com.zenribex.ads.RecyclerViewPagerAdapter

typealias PreviewNamePair = Pair<String, Int>

class CampaignPreviewNameAdapter(
        rowSize: Int,
        layoutResId: Int,
        override val items: MutableList<String>,
        listener: (PreviewNamePair) -> Unit
) : RecyclerViewPagerAdapter<String>(rowSize, layoutResId, items, listener) {

    override fun buildViewHolder(view: View): GenericViewHolder<String> =
            PreviewNameViewHolder(view)

    fun addItem(previewName: String) {
        items.add(previewName)
        // Runs after the add so that lastIndex is the new item; with three names, the fourth is
        // reported at index 3.
        notifyItemInserted(items.lastIndex)
    }
}
