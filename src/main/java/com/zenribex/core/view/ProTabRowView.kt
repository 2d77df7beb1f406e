/*
 * Renders a tappable row with a title, an optional subtitle, new and pro-plus badges, an arrow
 * indicator and a slot for extra views. init inflates the layout into this view and applies the
 * XML attributes through the same property setters that callers use later. bind copies a
 * TitleModel into the row, and setting isOpen rotates the arrow to match the expanded state.
 */
package com.zenribex.core.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.R
import com.zenribex.core.extensions.getThemedAttribute
import com.zenribex.databinding.ProTabRowViewBinding

class ProTabRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, and every property setter below reads it, so no setter may run before
     * inflation.
     */
    var binding: ProTabRowViewBinding

    fun bind(titleModel: TitleModel) {
        title = titleModel.title
        subtitle = titleModel.subTitle
        // Reuses the current typeface and changes only its style, so the font family set in the
        // layout is kept.
        if (titleModel.bold) {
            binding.rowTitle.setTypeface(binding.rowTitle.typeface, Typeface.BOLD);
        } else if (!titleModel.bold) {
            binding.rowTitle.setTypeface(binding.rowTitle.typeface, Typeface.NORMAL);
        }
    }

    var subtitle: String?
        get() = binding.rowSubTitle.text.toString()
        set(value) {
            // A null value hides the subtitle, but an empty string leaves it visible.
            binding.rowSubTitle.visibility = if (value == null) View.GONE else View.VISIBLE
            binding.rowSubTitle.text = value
        }

    var title: String?
        get() = binding.rowTitle.text.toString()
        set(value) {
            binding.rowTitle.text = value
        }

    var subtitleColor: Int
        get() = binding.rowSubTitle.currentTextColor
        set(value) {
            binding.rowSubTitle.setTextColor(value)
        }


    /**
     * The false initializers write the backing fields directly without calling the setters, which
     * is why they can run before binding exists.
     */
    var isNewBadgeVisibility = false
        set(value) {
            field = value
            binding.newBadge.visibility = if (value) View.VISIBLE else View.GONE
        }

    var showProPlusBadge = false
        set(value) {
            field = value
            binding.proPlusBadge.visibility = if (value) View.VISIBLE else View.GONE
        }


    var isOpen = false
        set(value) {
            field = value
            // The animation runs on every assignment, even when the value has not changed.
            if (value) rotateUp() else rotateDown()
        }

    init {
        binding = ProTabRowViewBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(context.getThemedAttribute(R.attr.selectableItemBackground))

        // The typed array is recycled below, after the last attribute is read.
        val ta = context.obtainStyledAttributes(
            attrs, com.zenribex.shared_res.R.styleable.ProTabRowView, defStyleAttr, 0
        )
        title = ta.getString(com.zenribex.shared_res.R.styleable.ProTabRowView_title)
        subtitle = ta.getString(com.zenribex.shared_res.R.styleable.ProTabRowView_subtitle)
        // Rows that can expand and shrink show the arrow indicator
        binding.upDownIndicator.visibility =
            if (ta.getBoolean(com.zenribex.shared_res.R.styleable.ProTabRowView_expandable, false)) View.VISIBLE else View.GONE
        isNewBadgeVisibility = ta.getBoolean(com.zenribex.shared_res.R.styleable.ProTabRowView_showNewIndicator, false)
        ta.recycle()
    }

    private fun rotateUp() {
        val rotate =
            RotateAnimation(0F, 180F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 250
                // fillAfter keeps the arrow at its end angle after the 250 ms turn, and both
                // animations pivot on the indicator's centre.
                fillAfter = true
            }
        binding.upDownIndicator.startAnimation(rotate)
    }

    private fun rotateDown() {
        val rotate =
            RotateAnimation(180F, 0F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 250
                fillAfter = true
            }
        binding.upDownIndicator.startAnimation(rotate)
    }

    fun addCustomView(customView: View) {
        binding.customViewWrapper.addView(customView)
    }
}
