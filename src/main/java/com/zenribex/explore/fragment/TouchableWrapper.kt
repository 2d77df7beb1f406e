package com.zenribex.explore.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Wraps the explore map and hands each touch on it to a listener (the explore screen watches for the end of a drag).
 */
class TouchableWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var onDragListener: ((MotionEvent) -> Unit)? = null

    fun setOnDragListener(listener: (MotionEvent) -> Unit) {
        onDragListener = listener
    }

    fun clearOnUpListener() {
        onDragListener = null
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        onDragListener?.invoke(event)
        return super.dispatchTouchEvent(event)
    }
}
