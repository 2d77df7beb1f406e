/*
 * Bottom sheet behavior that stops an expanded sheet from taking drags meant for a list in the
 * current pager page. On each ACTION_DOWN it records three things: whether the touch landed inside
 * the list's on-screen rectangle, whether the list was scrolled to its top, and the touch Y. Touch
 * interception and the nested-scroll callbacks check these values and hand off to
 * BottomSheetBehavior only in three cases: the sheet is not expanded, the touch began outside the
 * list, or the list was at its top. A build function must set the holder and list id first; until
 * then no list is found.
 */
package com.zenribex.core.adapter

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ScrollingView
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.stories.view.stats.CurrentViewHolder

class NestedScrollPagerBottomSheetBehavior(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<NestedScrollView>(context, attrs) {

    /**
     * Supplies the page whose view is searched for the list; set only by build.
     */
    private var currentViewHolder: CurrentViewHolder? = null
    private var recyclerViewId = 0
    /**
     * These three values are captured on ACTION_DOWN and read for the rest of the gesture.
     */
    private var didStartOnRecyclerView = false
    private var startedAtTopOfList = true
    private var prevY = 0f
    /**
     * Reused buffer for getLocationInWindow, holding x at index 0 and y at index 1.
     */
    private val location = IntArray(2)

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: NestedScrollView,
        event: MotionEvent
    ): Boolean {
        // Snapshot only at gesture start, so later moves compare against the down position.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val rvRect =
                currentViewHolder?.currentView?.findViewById<View>(recyclerViewId)?.let { rv ->
                    rv.getLocationInWindow(location)
                    // Rectangle from the list's window position plus its width and height.
                    Rect(
                        location.first(),
                        location.last(),
                        location.first() + rv.width,
                        location.last() + rv.height
                    )
                }
            // No holder, no page view or no view with that id gives a null rect, which counts as
            // outside the list.
            didStartOnRecyclerView = rvRect?.contains(event.x.toInt(), event.y.toInt()) ?: false
            startedAtTopOfList = isAtTopOfList()
            prevY = event.y
        }
        // shouldIntercept is checked first, so a false result skips the base interception logic
        // entirely.
        return shouldIntercept(event) && super.onInterceptTouchEvent(parent, child, event)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: NestedScrollView,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Skipping super leaves consumed untouched, so the list keeps the whole scroll.
        if (shouldHonorDragEvent()) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: NestedScrollView,
        directTargetChild: View, target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return shouldHonorDragEvent() && super.onStartNestedScroll(
            coordinatorLayout,
            child,
            directTargetChild,
            target,
            axes,
            type
        )
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: NestedScrollView,
        target: View,
        type: Int
    ) {
        if (shouldHonorDragEvent()) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type)
        }
    }

    /**
     * A missing view or one that is not a ScrollingView makes the comparison null == 0, which is
     * false.
     */
    private fun isAtTopOfList() =
        (currentViewHolder?.currentView?.findViewById<View>(recyclerViewId) as? ScrollingView)
            ?.computeVerticalScrollOffset() == 0

    /**
     * Unlike shouldIntercept, this rechecks the live scroll offset, so a list that scrolled away
     * from its top blocks sheet dragging.
     */
    private fun shouldHonorDragEvent() = when {
        state != STATE_EXPANDED -> true
        !didStartOnRecyclerView -> true
        startedAtTopOfList && isAtTopOfList() -> true
        else -> false
    }

    private fun shouldIntercept(event: MotionEvent) = when {
        state != STATE_EXPANDED -> true
        !didStartOnRecyclerView -> true
        // Example: down at y=500; a move to 520 intercepts, but a move to 480 leaves the gesture
        // to the list.
        startedAtTopOfList && event.y >= prevY -> true
        else -> false
    }

    companion object {
        /**
         * Methods exposed for Java usage.
         */

        @JvmStatic
        @JvmName("build")
        fun build(
            bottomSheetView: NestedScrollView,
            viewPager: ViewPager,
            recyclerViewId: Int
        ): NestedScrollPagerBottomSheetBehavior =
            (from(bottomSheetView) as NestedScrollPagerBottomSheetBehavior).apply {
                // The pager's adapter must implement CurrentViewHolder, or this cast throws.
                currentViewHolder = viewPager.adapter as CurrentViewHolder
                this.recyclerViewId = recyclerViewId
            }

        @JvmStatic
        fun build(
            bottomSheetView: NestedScrollView,
            currentViewHolder: CurrentViewHolder,
            recyclerViewId: Int
        ): NestedScrollPagerBottomSheetBehavior =
            (from(bottomSheetView) as NestedScrollPagerBottomSheetBehavior).apply {
                this.currentViewHolder = currentViewHolder
                this.recyclerViewId = recyclerViewId
            }
    }
}
