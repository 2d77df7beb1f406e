package com.zenribex.util

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** A [TabLayout] whose tabs fill its width when they fit, and scroll when they do not. */
class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        tabMode = MODE_SCROLLABLE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val tabs = getChildAt(0)
        if (tabs != null && tabs.measuredWidth < measuredWidth) {
            tabMode = MODE_FIXED
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
