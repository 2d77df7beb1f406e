/*
 * A vertical list that accepts only HeatmapFilterRow children and turns each row's events into
 * events tagged with that row's heatmap type. Each row added through addView gets a toggle
 * callback and an option callback. These report the row's state type to one of two listeners set
 * from outside, which start as no-ops.
 */
package com.zenribex.explore.filter.heatmap

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenribex.R
import com.zenribex.explore.filter.model.HeatmapOption
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import timber.log.Timber

class HeatmapsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * The row callbacks read this property each time they fire, so a listener set after rows were
     * added still receives their events.
     */
    private var listener: (Pair<HsExploreSearchOffMarketHeatmapEnum, Boolean>) -> Unit = {}
    private var heatmapOptionListener: (Triple<HsExploreSearchOffMarketHeatmapEnum, HeatmapOption, Boolean>) -> Unit =
        {}

    init {
        inflate(context, R.layout.heatmaps_view_layout, this)
        orientation = VERTICAL
    }

    fun setListener(listener: (Pair<HsExploreSearchOffMarketHeatmapEnum, Boolean>) -> Unit) {
        this.listener = listener
    }

    fun setHeatmapOptionListener(
        heatmapOptionListener: (Triple<HsExploreSearchOffMarketHeatmapEnum, HeatmapOption, Boolean>) -> Unit
    ) {
        this.heatmapOptionListener = heatmapOptionListener
    }

    /**
     * Any other child is logged as an error and not added.
     */
    override fun addView(child: View?) {
        if (child !is HeatmapFilterRow) {
            Timber.e("child needs to be on type HeatmapFilterRow")
            return
        }

        // If the row has no state or its state has no type, the event is dropped silently.
        child.setListener { isSelected ->
            child.state?.type?.let { hsType -> listener(Pair(hsType, isSelected)) }
        }

        child.setOptionListener { pair ->
            val (option, isAddedOrRemoved) = pair
            child.state?.type?.let { type -> heatmapOptionListener(Triple(type, option, isAddedOrRemoved)) }
        }

        // Rows are attached only after both callbacks are set.
        super.addView(child)
    }
}
