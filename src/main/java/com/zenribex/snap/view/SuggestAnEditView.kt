/*
 * Shows a gray, padded bar with one button whose label and visibility follow a ViewState. Property
 * and Consumer show the bar with different labels, and Hidden removes it from layout. A click
 * invokes whatever listener is set at that moment.
 */
package com.zenribex.snap.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenribex.core.toPx
import com.zenribex.databinding.SuggestAnEditViewBinding
import com.zenribex.shared_res.R
import java.io.Serializable
import kotlin.properties.Delegates

class SuggestAnEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = SuggestAnEditViewBinding.inflate(LayoutInflater.from(context), this)
    var listener: (() -> Unit)? = null


    // region View State
    enum class ViewState : Serializable { Hidden, Property, Consumer }

    var state: ViewState by Delegates.observable(ViewState.Hidden) { _, old, new ->
        if (new != old) {
            when (new) {
                ViewState.Hidden -> visibility = View.GONE
                ViewState.Property -> {
                    visibility = View.VISIBLE
                    binding.suggestEditButton.setText(R.string.suggest_an_edit)
                }
                ViewState.Consumer -> {
                    visibility = View.VISIBLE
                    binding.suggestEditButton.setText(R.string.edit_facts)
                }
            }
            // The lambda reads listener at click time, so a listener assigned after the state
            // still takes effect.
            binding.suggestEditButton.setOnClickListener { listener?.invoke() }
        }
    }
    // endregion View State

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f6))
        // Eight converted to pixels by toPx and applied on every side.
        8.toPx.let { setPadding(it, it, it, it) }
    }
}
