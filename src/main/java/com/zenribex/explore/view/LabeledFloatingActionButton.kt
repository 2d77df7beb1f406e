/*
 * Builds a floating action button with a text label from a layout holding the button, an icon
 * image and an auto-resizing label, styled by custom XML attributes. The label and icon attributes
 * are required, and construction throws IllegalArgumentException without them. The icon color and
 * background color also drive select and unselect, which swap them between the button fill and the
 * icon and label tint.
 */
package com.zenribex.explore.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zenribex.R
import com.zenribex.core.extensions.ContextExtensions
import com.zenribex.core.getTintedDrawableFromColor
import com.zenribex.core.view.AutoResizeTextView

class LabeledFloatingActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context,attrs,defStyleAttr)  {

    private val label: String
    private val icon: Int
    private val iconColor: Int
    private val backgroundColor: Int
    private val fabButton: FloatingActionButton
    private val fabLabel: AutoResizeTextView
    private val fabIcon: ImageView

    init {
        // The layout must be inflated into this view before the findViewById calls below can find
        // its children.
        inflate(context,R.layout.labeled_floating_action_button,this)
        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            com.zenribex.shared_res.R.styleable.LabeledFloatingActionButton, defStyleAttr, 0
        )
        // The also block runs before the throw, so the styled attributes are recycled even when
        // the label is missing.
        label = styledAttributes.getString(com.zenribex.shared_res.R.styleable.LabeledFloatingActionButton_label)
            ?: throw IllegalArgumentException("No Label found: Use Material FAB instead of" +
                    " Zenribex's Labeled FAB").also { styledAttributes.recycle() }

        // getResourceId returns the default 0 when the icon attribute is absent, which is treated
        // as missing.
        icon = styledAttributes.getResourceId(com.zenribex.shared_res.R.styleable.LabeledFloatingActionButton_icon,0)
        if (icon == 0) {styledAttributes.recycle(); throw IllegalArgumentException("No Icon found: Use Material Button instead" +
                " of Zenribex's Labeled FAB") }

        // Without an iconColor attribute, the color comes from the colorPrimary theme attribute.
        iconColor = styledAttributes.getColor(com.zenribex.shared_res.R.styleable.LabeledFloatingActionButton_iconColor,
                ContextCompat.getColor(context, ContextExtensions.getThemedAttribute(context,
                        com.facebook.R.attr.colorPrimary)))

        backgroundColor =
            styledAttributes.getColor(com.zenribex.shared_res.R.styleable.LabeledFloatingActionButton_buttonBackgroundColor,
                ContextCompat.getColor(context, com.zenribex.shared_res.R.color.White))
        // Recycled only after every attribute has been read; nothing touches styledAttributes
        // after this.
        styledAttributes.recycle()

        fabButton = findViewById(R.id.fabButton)
        fabLabel = findViewById(R.id.fabLabel)
        fabIcon = findViewById(R.id.fabIcon)

        // The starting colors match those that unselect applies.
        fabButton.background = ColorDrawable(backgroundColor)
        fabIcon.setImageDrawable(context.getTintedDrawableFromColor(icon, iconColor))
        fabLabel.text = label
        fabLabel.setTextColor(iconColor)
    }

    /**
     * Clicks are wired to the inner button only, so the label area and the container get no
     * listener from this call.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        fabButton.setOnClickListener(l)
    }

    /**
     * The colors are reversed: the button is filled with the icon color, while the icon and label
     * take the background color.
     */
    fun select() {
        fabButton.backgroundTintList = ColorStateList.valueOf(iconColor)
        fabIcon.setImageDrawable(context.getTintedDrawableFromColor(icon, backgroundColor))
        fabLabel.setTextColor(backgroundColor)
    }

    fun unselect() {
        fabButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        fabIcon.setImageDrawable(context.getTintedDrawableFromColor(icon, iconColor))
        fabLabel.setTextColor(iconColor)
    }
}
