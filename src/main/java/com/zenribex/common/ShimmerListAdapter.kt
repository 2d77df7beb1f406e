package com.zenribex.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.zenribex.R

/**
 * A [ListAdapter] that shows [getShimmerItemsCount] shimmering rows of [getShimmerLayoutId] while
 * [showShimmer] is set, and its list once it is cleared.
 */
abstract class ShimmerListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    var shimmerConfig: Shimmer = ShimmerAdapter.getDefaultShimmerConfig()

    var showShimmer: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    abstract fun getShimmerItemsCount(): Int

    @LayoutRes
    abstract fun getShimmerLayoutId(): Int

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindViewHolderCallback(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun getViewType(position: Int): Int

    open fun onBindViewShimmerHolderCallback(holder: ShimmerViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != ShimmerAdapter.SHIMMER_VIEW_TYPE) return getViewHolder(parent, viewType)
        val inflater = LayoutInflater.from(parent.context)
        val layout = inflater.inflate(R.layout.shimmer_frame_layout, parent, false) as ShimmerFrameLayout
        val row = inflater.inflate(getShimmerLayoutId(), layout, false)
        row.layoutParams?.let { layout.layoutParams = it }
        layout.addView(row)
        layout.setShimmer(shimmerConfig)
        return ShimmerViewHolder(layout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShimmerViewHolder) {
            onBindViewShimmerHolderCallback(holder, position)
        } else {
            onBindViewHolderCallback(holder, position)
        }
    }

    override fun getItemCount(): Int = if (showShimmer) getShimmerItemsCount() else super.getItemCount()

    override fun getItemViewType(position: Int): Int =
        if (showShimmer) ShimmerAdapter.SHIMMER_VIEW_TYPE else getViewType(position)
}
