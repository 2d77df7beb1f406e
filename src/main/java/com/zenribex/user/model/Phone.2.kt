package com.zenribex.user.model

import android.text.SpannableStringBuilder

import com.zenribex.util.nonExhaustive

data class Phone(
  val pk: String?,
  val name: String,
  val number: String
) {
  val formatted = number.format()
  fun toDialerNumber(): String = "+1${number.replace(Regex("[^0-9]"), "")}"
}

private fun String.format() = SpannableStringBuilder(this).also { spannable ->
  if (!contains("*")) {
    spannable.replace(0, spannable.length, spannable.replace("""\D""".toRegex(), ""))
    when (spannable.length) {
      7 -> spannable.insert(3, "-")
      10 -> spannable
        .insert(6, "-")
        .insert(3, ") ")
        .insert(0, "(")
      11 -> spannable
        .insert(7, "-")
        .insert(4, ") ")
        .insert(1, " (")
      else -> nonExhaustive()
    }
  }
}.toString()
