/*
 * Shows ListingAdDestination items through the shared pager adapter, with a copy of the given list
 * as its items, and makes each row's holder a ViewHolder; the listener gets the item together with
 * an Int.
 */
package com.zenribex.ads.listingAd.ui.picklandingpage

import android.view.View
import androidx.annotation.LayoutRes
import com.zenribex.ads.GenericViewHolder
import com.zenribex.ads.RecyclerViewPagerAdapter

class Adapter(
    rowSize: Int,
    @LayoutRes layoutResId: Int,
    items: List<ListingAdDestination>,
    listener: (Pair<ListingAdDestination, Int>) -> Unit
) : RecyclerViewPagerAdapter<ListingAdDestination>(
    rowSize = rowSize,
    layoutResId = layoutResId,
    items = items.toMutableList(),
    listener = listener
) {
    override fun buildViewHolder(view: View): GenericViewHolder<ListingAdDestination> {
        return ViewHolder(view)
    }
}
