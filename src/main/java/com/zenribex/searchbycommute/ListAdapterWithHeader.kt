/*
 * An abstract RecyclerView adapter that keeps its items in an AsyncListDiffer while reserving
 * headerOffset leading rows and footerOffset trailing rows. Diff results from the differ go
 * through OffsetListUpdateCallback, which shifts each position by headerOffset so notifications
 * reach the right adapter rows. getItem maps an adapter position back to a list index, so
 * subclasses may call it only for rows between the header and footer.
 */
package com.zenribex.searchbycommute

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

abstract class ListAdapterWithHeader<T, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    val headerOffset: Int = 1,
    val footerOffset: Int = 0
) :
    RecyclerView.Adapter<VH>() {

    /**
     * Built on first use; the differ owns the current list and reports every change only through
     * the offset callback, which never needs footerOffset because trailing rows don't move list
     * positions.
     */
    private val mHelper: AsyncListDiffer<T> by lazy {
        val updateCallback = OffsetListUpdateCallback(this, headerOffset)
        val config = AsyncDifferConfig.Builder<T>(diffCallback).build()

        AsyncListDiffer<T>(updateCallback, config)
    }

    // Shifts list positions by the header count before notifying the adapter
    private class OffsetListUpdateCallback(
        private val adapter: RecyclerView.Adapter<*>,
        private val offset: Int
    ) : ListUpdateCallback {

        fun offsetPosition(
            originalPosition: Int
        ): Int {
            // With headerOffset 1, list index 0 becomes adapter row 1.
            return originalPosition + offset
        }

        override fun onInserted(
            position: Int,
            count: Int
        ) {
            adapter.notifyItemRangeInserted(offsetPosition(position), count)
        }

        override fun onRemoved(
            position: Int,
            count: Int
        ) {
            adapter.notifyItemRangeRemoved(offsetPosition(position), count)
        }

        override fun onMoved(
            fromPosition: Int,
            toPosition: Int
        ) {
            adapter.notifyItemMoved(
                offsetPosition(fromPosition),
                offsetPosition(toPosition)
            )
        }

        override fun onChanged(
            position: Int,
            count: Int,
            payload: Any?
        ) {
            adapter.notifyItemRangeChanged(
                offsetPosition(position),
                count,
                payload
            )
        }
    }

    fun submitList(list: List<T?>?) {
        // The diff runs asynchronously, so currentList and the row notifications update after this
        // returns.
        mHelper.submitList(list)
    }

    fun listSize(): Int {
        return mHelper.currentList.size
    }

    fun getItem(position: Int): T {
        // With one header, adapter position 1 maps to list index 0; header or footer positions
        // fall outside the list and throw.
        return mHelper.currentList[position - headerOffset]
    }

    override fun getItemCount(): Int {
        // Three items with one header and no footer give four rows.
        return mHelper.currentList.size + headerOffset + footerOffset
    }
}
