/*
 * A RecyclerView adapter base that shows placeholder shimmer rows while showShimmer is true and
 * real rows once it is false. getItemCount and getItemViewType both switch on that flag, so in
 * shimmer mode every position reports SHIMMER_VIEW_TYPE. onCreateViewHolder wraps the subclass's
 * shimmer layout in a ShimmerFrameLayout, and onBindViewHolder routes each holder by its view type
 * to one of two bind callbacks. Subclasses supply the counts, layouts, holders and real view
 * types.
 */
package com.zenribex.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.zenribex.R

abstract class ShimmerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Reserved value: if getViewType returned -1, those data rows would be created and bound
         * as shimmer rows.
         */
        const val SHIMMER_VIEW_TYPE = -1

        /**
         * By default the highlight band is twice the item width, sweeps over 2 seconds and is
         * drawn at half alpha.
         */
        fun getDefaultShimmerConfig(
            widthRatio: Float = 2f,
            durationMillis: Long = 2000,
            highlightAlpha: Float = 0.5f
        ): Shimmer = Shimmer.AlphaHighlightBuilder()
            .setWidthRatio(widthRatio)
            .setDuration(durationMillis)
            .setHighlightAlpha(highlightAlpha)
            .build()
    }

    /**
     * Read only when a shimmer holder is created, so a change affects only holders created after
     * it.
     */
    var shimmerConfig: Shimmer =
        getDefaultShimmerConfig()

    /**
     * Starts true, so a new adapter reports the shimmer count and shimmer type until this is set
     * to false.
     */
    open var showShimmer: Boolean = true
        set(value) {
            if (field != value) {
                field = value
            }
        }

    abstract fun getShimmerItemsCount(): Int

    abstract fun getDataCount(): Int

    @LayoutRes
    abstract fun getShimmerLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == SHIMMER_VIEW_TYPE) {
            // The inner layout is inflated against the frame so that its layout params are
            // generated, but it is added by hand; those params are copied to the frame so the
            // wrapper takes the item's size.
            return ShimmerViewHolder(
                (inflater.inflate(R.layout.shimmer_frame_layout, parent, false) as ShimmerFrameLayout).apply {

                    //instantiate inner view
                    inflater.inflate(getShimmerLayoutId(), this, false)
                        .also { view ->
                            if (view.layoutParams != null) {

                                //set layout params of inner shimmer view to shimmer container
                                layoutParams = view.layoutParams
                            }
                            this.addView(view)
                        }

                    //set shimmer config
                    setShimmer(shimmerConfig)
                }
            )
        }
        // Every non-shimmer view type is built by the subclass.
        return getViewHolder(parent, viewType)
    }

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == SHIMMER_VIEW_TYPE) {
            // The cast holds because holders of this view type are only created by the shimmer
            // branch of onCreateViewHolder.
            onBindViewShimmerHolderCallback(holder as ShimmerViewHolder, position)
        } else {
            onBindViewHolderCallback(holder, position)
        }
    }

    abstract fun onBindViewShimmerHolderCallback(holder: ShimmerViewHolder, position: Int)

    abstract fun onBindViewHolderCallback(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Only one source is counted at a time, e.g. the shimmer count while loading and then the data
     * count.
     */
    open override fun getItemCount(): Int =
        if (showShimmer) getShimmerItemsCount() else getDataCount()

    override fun getItemViewType(position: Int) =
        if (showShimmer) {
            SHIMMER_VIEW_TYPE
        } else getViewType(position)

    abstract fun getViewType(position: Int): Int
}
