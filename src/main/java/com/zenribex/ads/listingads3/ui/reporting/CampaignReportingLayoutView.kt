/*
 * A LinearLayoutCompat subclass that adds no behaviour; its inflate hook only calls the parent.
 */
package com.zenribex.ads.listingads3.ui.reporting

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

class CampaignReportingLayoutView : LinearLayoutCompat {
    /**
     * Emits the constructor overloads that layout inflation calls.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
}
