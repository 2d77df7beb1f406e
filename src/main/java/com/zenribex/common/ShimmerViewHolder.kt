package com.zenribex.common

import com.facebook.shimmer.ShimmerFrameLayout
import androidx.recyclerview.widget.RecyclerView

/** Holds a shimmering placeholder row while a list's data loads. */
class ShimmerViewHolder(val shimmerLayout: ShimmerFrameLayout) : RecyclerView.ViewHolder(shimmerLayout)
