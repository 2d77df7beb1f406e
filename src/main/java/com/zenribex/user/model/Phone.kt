/*
 * Holds a phone number with an optional extension, its types and a do-not-call flag, and renders
 * it for display or dialing. Display forms pass through format, which strips non-digits and
 * punctuates 7, 10 or 11 digit numbers but leaves strings containing "*" unchanged. The extension
 * is added through a string resource for display, or after ";" for the dialer.
 */
package com.zenribex.user.model

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.annotation.StringRes

import com.zenribex.core.attributes.ResDescribable
import com.zenribex.shared_res.R
import com.zenribex.util.Literal
import com.zenribex.util.StringResData
import com.zenribex.util.StringResId
import com.zenribex.util.nonExhaustive

/**
 * Dumb class for [number] as a String and [extension] as Integer?.
 */
data class Phone @JvmOverloads constructor(
    private val number: String,
    private val extension: Int? = null,
    val types: List<Type> = emptyList(),
    val isDoNotCall: Boolean = false
) {
    /**
     * Computed once at construction and never includes the extension.
     */
    val formatted = number.format()

    /**
     * With an extension, yields a resource reference whose arguments are the formatted number and
     * the extension, otherwise only the formatted number.
     */
    fun toFormattedStringResData(): StringResData =
        extension?.let {
            StringResId(
                R.string.phone_number_ext_phone_extension,
                listOf(
                    Literal(number.format()),
                    Literal(it)
                )
            )
        } ?: Literal(number.format())

    /**
     * Number formatted as per [format] and with [extension]
     */
    fun toFormattedString(context: Context): String {
        val baseString = number.format()
        return extension?.let { context.getString(R.string.phone_number_ext_phone_extension, baseString, it) }
            ?: baseString
    }

    /**
     * String e.g. 555-555-5555;1234
     */
    fun toDialerNumber() =
        extension?.let { "$number;${it}" } ?: number

    enum class Type(@StringRes override val descriptionRes: Int) : ResDescribable {
        Primary(R.string.preferred),
        Mobile(R.string.mobile),
        Home(R.string.personal),
        Work(R.string.business),
        Landline(R.string.landline),
        VoIP(R.string.voip),
        Other(R.string.other)
    }
}

private fun String.format() = SpannableStringBuilder(this).also { spannable ->
  if (!contains("*")) {
    // Keeps only digits, e.g. "555-123-4567" becomes "5551234567".
    spannable.replace(0, spannable.length, spannable.replace("""\D""".toRegex(), ""))
    when (spannable.length) {
      7 -> spannable.insert(3, "-")
      // Inserts right to left so earlier indexes stay valid, turning "5551234567" into "(555)
      // 123-4567", while 11 digits such as "15551234567" become "1 (555) 123-4567".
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
