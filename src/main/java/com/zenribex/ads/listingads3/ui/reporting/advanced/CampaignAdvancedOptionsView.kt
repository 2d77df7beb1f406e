/*
 * A LinearLayoutCompat subclass that adds no behaviour of its own beyond the parent's inflate
 * work.
 */
package com.zenribex.ads.listingads3.ui.reporting.advanced

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

class CampaignAdvancedOptionsView : LinearLayoutCompat {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!isInEditMode) { }
    }
}
