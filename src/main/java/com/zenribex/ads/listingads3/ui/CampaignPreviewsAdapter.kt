/*
 * Paged adapter for preview items. It binds each row with a PreviewViewHolder and lets callers
 * insert or replace previews and look up positions by platform type.
 */
package com.zenribex.ads.listingads3.ui

import android.view.View

import androidx.annotation.LayoutRes

import com.zenribex.ads.GenericViewHolder
import com.zenribex.ads.RecyclerViewPagerAdapter
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum

class CampaignPreviewsAdapter(
        rowSize: Int,
        @LayoutRes layoutResId: Int,
        override val items: MutableList<PreviewViewState>,
        val showInfoOnClick: Boolean,
        listener: (Pair<PreviewViewState, Int>) -> Unit
) : RecyclerViewPagerAdapter<PreviewViewState>(
        rowSize,
        layoutResId,
        items,
        listener
) {
    override fun buildViewHolder(view: View): GenericViewHolder<PreviewViewState> {
        return PreviewViewHolder(view, showInfoOnClick)
    }

    /**
     * An item with null typeInfo is always appended. Otherwise, the first item whose typeInfo is
     * equal is replaced in place and rebound, and the item is appended only if none matches. For
     * example, adding a preview whose typeInfo matches the one at index 2 replaces index 2, and
     * the list length stays the same.
     */
    fun addItem(item: PreviewViewState) {
        if (item.typeInfo == null) {
            items.add(item)
            notifyItemInserted(items.lastIndex)
        } else {
            val index = items.indexOfFirst { it.typeInfo == item.typeInfo }
            if (index == -1) {
                items.add(item)
                notifyItemInserted(items.lastIndex)
            } else {
                items[index] = item
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Both position lookups return -1 when no item has the given platform type. Items with null
     * typeInfo never match.
     */
    fun getFirstPositionForType(platformType: HsListingAdPlatformTypeEnum): Int =
            items.indexOfFirst { it.typeInfo?.platformType == platformType }

    fun getLastPositionForType(platformType: HsListingAdPlatformTypeEnum): Int =
            items.indexOfLast { it.typeInfo?.platformType == platformType }

    /**
     * Builds a filtered copy of the items just to count the matches.
     */
    fun getItemSizeByType(platformType: HsListingAdPlatformTypeEnum): Int =
            items.filter { it.typeInfo?.platformType == platformType }.size
}
