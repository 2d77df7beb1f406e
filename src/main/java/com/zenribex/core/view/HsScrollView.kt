package com.zenribex.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** The app's ScrollView. */
open class HsScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr)
