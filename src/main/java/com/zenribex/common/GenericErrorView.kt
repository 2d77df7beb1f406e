/*
 * Custom ConstraintLayout that inflates an error layout into itself and exposes its message text
 * and refresh button. Styled XML attributes are read once during construction to set the initial
 * text and button visibility. After that, callers change the message, the click callback and the
 * button visibility through the properties and the setter.
 */
package com.zenribex.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenribex.databinding.GenericErrorBinding
import com.zenribex.shared_res.R

class GenericErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly as children of this layout.
     */
    private val binding: GenericErrorBinding = GenericErrorBinding.inflate(LayoutInflater.from(context), this)

    var listener: (() -> Unit)? = null
        set(value) {
            // The comparison skips re-registering when the same lambda instance is assigned again.
            // Assigning null removes the button's click handler.
            if (field != value) {
                if (value != null) {
                    binding.genericRefreshButton.setOnClickListener { value() }
                } else {
                    binding.genericRefreshButton.setOnClickListener(null)
                }
                field = value
            }
        }

    var errorMessage: String
        get() = binding.genericErrorText.text.toString()
        set(value) = binding.genericErrorText.setText(value)

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.GenericErrorView, defStyleAttr, 0).apply {
                try {
                    // Index 0: error message text, index 1: refresh button visibility
                    binding.genericErrorText.text = getString(0) ?: ""

                    // The button stays hidden unless the attribute is explicitly true.
                    binding.genericRefreshButton.isVisible = getBoolean(1, false)
                } finally {
                    // Recycling in finally returns the TypedArray even if reading an attribute
                    // throws.
                    recycle()
                }
            }
        }
    }

    fun setRefreshButtonVisible(isVisible: Boolean) {
        binding.genericRefreshButton.isVisible = isVisible
    }
}
