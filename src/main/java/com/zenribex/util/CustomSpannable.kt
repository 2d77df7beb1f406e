package com.zenribex.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

/** Builds styled text: `customSpannable { bold("Title: ") + "body" }`. */
fun customSpannable(block: () -> CharSequence): SpannableString = SpannableString(block())

private fun span(text: CharSequence, what: Any) =
    SpannableString(text).apply { setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun bold(text: CharSequence): SpannableString = span(text, StyleSpan(Typeface.BOLD))

fun size(proportion: Float, text: CharSequence): SpannableString = span(text, RelativeSizeSpan(proportion))

fun color(color: Int, text: CharSequence): SpannableString = span(text, ForegroundColorSpan(color))

@JvmName("colorOf")
fun Int.color(text: CharSequence): SpannableString = color(this, text)

operator fun CharSequence.plus(other: CharSequence): SpannableString = SpannableString(TextUtils.concat(this, other))
