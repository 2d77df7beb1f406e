/*
 * Helpers that apply a bold or clickable span to a range of a SpannableString; both use
 * SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the range is not covered.
 */
package com.zenribex.core.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.zenribex.common.NoCopyClickableSpan

fun SpannableString.setBoldSpan(startIndex: Int, endIndex: Int) {
    setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableString.setLinkSpan(startIndex: Int, endIndex: Int, onClick: () -> Unit) {
    setSpan(NoCopyClickableSpan { onClick() }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
