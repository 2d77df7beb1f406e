/*
 * Clickable text span that runs a callback on tap; NoCopySpan keeps copies of the text from
 * carrying it.
 */
package com.zenribex.common

import android.text.NoCopySpan
import android.text.style.ClickableSpan
import android.view.View

open class NoCopyClickableSpan(private val callback: () -> Unit) : ClickableSpan(), NoCopySpan {

    override fun onClick(view: View) {
        callback.invoke()
    }

}
