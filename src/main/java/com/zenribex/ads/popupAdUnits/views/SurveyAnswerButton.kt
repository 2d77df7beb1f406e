/*
 * A compound view that inflates its own layout and exposes the inner button, so callers can set
 * its text and click handling.
 */
package com.zenribex.ads.popupAdUnits.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenribex.databinding.SurveyAnswerButtonBinding

class SurveyAnswerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this view as a child, so no separate addView
     * call is needed.
     */
    private val binding: SurveyAnswerButtonBinding =
        SurveyAnswerButtonBinding.inflate(LayoutInflater.from(context), this, true)

    val answerButton: Button get() = binding.answerButton
}
