/*
 * Holds one LikelihoodFactorCardView and fills it from a key factor, setting the accent color,
 * label and value. Taps are routed to the given callback, and the child views are looked up again
 * on every bind.
 */
package com.zenribex.snap.likelihood.view

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenribex.R
import com.zenribex.core.view.AutoResizeTextView
import com.zenribex.snap.likelihood.model.KeyFactor

class LikelihoodFactorViewHolder(val cardView: LikelihoodFactorCardView) : RecyclerView.ViewHolder(cardView) {

    fun bindTo(factor: KeyFactor, onClick: (KeyFactor) -> Unit) {
        cardView.findViewById<FrameLayout>(R.id.accentBar)
            .setBackgroundColor(factor.getColor(cardView.context))
        cardView.findViewById<TextView>(R.id.categoryText).text = factor.label
        cardView.findViewById<AutoResizeTextView>(R.id.labelText).text = factor.value
        cardView.setOnClickListener {
            onClick(factor)
        }
    }
}
