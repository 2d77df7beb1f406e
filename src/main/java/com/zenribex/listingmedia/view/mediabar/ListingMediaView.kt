/*
 * Base ConstraintLayout for media bubbles and cards; each subclass redraws itself inside its state
 * setter, which is what the view holder's bind relies on.
 */
package com.zenribex.listingmedia.view.mediabar

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenribex.listingmedia.view.ListingMediaState

abstract class ListingMediaView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    abstract var state: ListingMediaState
}
