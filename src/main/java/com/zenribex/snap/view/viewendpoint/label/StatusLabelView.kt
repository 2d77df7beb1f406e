/*
 * Renders a LabelState as a colored label with text, an optional icon and an optional badge.
 * Construction inflates the child views into this LinearLayout, and each later assignment to state
 * finds those children by id and restyles them. Null hides the whole view, while a non-null value
 * rewrites the text, both colors and the icon and badge visibility every time.
 */
package com.zenribex.snap.view.viewendpoint.label

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zenribex.R

class StatusLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        // Attaching to this view makes the inflated children its own, which the findViewById calls
        // in the state setter rely on.
        LayoutInflater.from(context).inflate(R.layout.status_label_view, this, true)

    }


    var state: LabelState? = null
        set(value) {
            field = value

            // Null leaves the children as they were; the next non-null value restyles them all.
            if (value == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                findViewById<TextView>(R.id.label_description).setText(value.description)
                // Colors may be either resource ids or raw color values
                val backgroundColor = try {
                    // Treats the int as a color resource first; if no such resource exists, the
                    // catch uses it as a raw color.
                    ResourcesCompat.getColor(resources, value.backgroundColor, null)
                } catch (e: Resources.NotFoundException) {
                    value.backgroundColor
                }
                this.setBackgroundColor(backgroundColor)

                val textColor = try {
                    ResourcesCompat.getColor(resources, value.textColor, null)
                } catch (e: Resources.NotFoundException) {
                    value.textColor
                }
                findViewById<TextView>(R.id.label_description).setTextColor(textColor)
                if (value.iconResId != null) {
                    findViewById<ImageView>(R.id.label_icon).setImageResource(value.iconResId!!)
                    findViewById<ImageView>(R.id.label_icon).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.label_icon).visibility = View.GONE
                }
                // Unlike the two colors above, badgeColor goes to ContextCompat.getColor with no
                // fallback, so it must be a color resource id.
                if (value.badgeColor != null) {
                    findViewById<View>(R.id.label_badge).setBackgroundColor(ContextCompat.getColor(context,value.badgeColor!!))
                    findViewById<View>(R.id.label_badge).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.label_badge).visibility = View.GONE
                }
            }
        }

}
