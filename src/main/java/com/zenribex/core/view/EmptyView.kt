package com.zenribex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zenribex.R

/** What a list shows when it is empty: an image above a text (its children empty_image and empty_text). */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    private val image: ImageView
        get() = findViewById(R.id.empty_image) ?: ImageView(context).also { it.id = R.id.empty_image; addView(it, 0) }

    private val text: TextView
        get() = findViewById(R.id.empty_text) ?: TextView(context).also { it.id = R.id.empty_text; it.gravity = Gravity.CENTER; addView(it) }

    fun setEmptyText(emptyText: CharSequence?) {
        text.text = emptyText
    }

    fun setEmptyImage(@DrawableRes imageRes: Int) {
        image.setImageResource(imageRes)
    }
}
