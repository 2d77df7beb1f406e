package com.zenribex.core.extensions

import android.view.View
import android.widget.TextView

/**
 * Set [text] to the text view only if it is not empty else hide the text view
 */
fun TextView.showTextIfNotEmpty(text: String?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}
