package com.zenribex.ads.subscriptionAd.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The panel that [ParallaxScrollContainer] slides up as its content scrolls: its children stacked top to bottom. */
class ParallaxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }
}
