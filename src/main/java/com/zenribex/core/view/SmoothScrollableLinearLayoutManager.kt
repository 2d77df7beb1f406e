/*
 * Layout manager whose smooth scrolls move at a fixed time per inch of screen, so a scroll over
 * the same physical distance takes the same time at any screen density. It also turns off
 * predictive item animations.
 */
package com.zenribex.core.view

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollableLinearLayoutManager @JvmOverloads constructor(
    val context: Context,
    orientation: Int = RecyclerView.HORIZONTAL,
    reverseLayout: Boolean = false
) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Overriding this smoothScrollToPosition to scroll at 100f / displayMetrics.densityDpi per pixel
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {

        val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SmoothScrollableLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel: at 420 dpi, 100 / 420 is about 0.24 ms, so 1000 pixels
                // take roughly 240 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
        linearSmoothScroller.targetPosition = position
        // With no RecyclerView or adapter, the bound is -1, so every position returns here without
        // scrolling.
        if (position < 0 || position >= (recyclerView?.adapter?.itemCount ?: -1)) return
        startSmoothScroll(linearSmoothScroller)
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
