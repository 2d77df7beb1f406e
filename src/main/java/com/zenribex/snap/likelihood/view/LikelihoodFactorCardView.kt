/*
 * A card that shows one key factor: its color on the accent bar, its label as the category text
 * and its value in the auto-resizing text, with a tap passing that factor back.
 */
package com.zenribex.snap.likelihood.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenribex.R
import com.zenribex.core.view.AutoResizeTextView
import com.zenribex.snap.likelihood.model.KeyFactor

class LikelihoodFactorCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    fun bindTo(factor: KeyFactor, onClick: (KeyFactor) -> Unit) {
        findViewById<FrameLayout>(R.id.accentBar).setBackgroundColor(factor.getColor(context))
        findViewById<TextView>(R.id.categoryText).text = factor.label
        findViewById<AutoResizeTextView>(R.id.labelText).text = factor.value
        // Each bind replaces the earlier click listener, so a reused card reports only its latest
        // factor.
        setOnClickListener {
            onClick(factor)
        }
    }
}
