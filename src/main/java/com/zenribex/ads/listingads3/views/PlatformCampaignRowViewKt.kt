@file:JvmName("PlatformCampaignRowViewKt")

package com.zenribex.ads.listingads3.views

import android.animation.ValueAnimator
import android.widget.TextView
import com.zenribex.util.StringUtil

// Counts up from zero only when the shown price differs from the new one
internal fun startCountAnimation(textViewPrice: TextView, actualPrice: Int) {
    if (StringUtil.sanitizeDollarFromString(textViewPrice.text.toString()) != actualPrice.toString()) {
        ValueAnimator.ofInt(0, actualPrice).apply {
            duration = 1000
            addUpdateListener { animation -> textViewPrice.text = "$" + animation.animatedValue }
            start()
        }
    } else {
        textViewPrice.text = "$" + actualPrice
    }
}
