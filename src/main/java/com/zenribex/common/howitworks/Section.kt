package com.zenribex.common.howitworks

import android.os.Parcelable
import android.text.Html
import kotlinx.parcelize.Parcelize

/**
 * Class for the inner-sections in each item
 */
@Parcelize
data class Section(
    val sectionTitle: String?, // The section title... ie. Money Needed Today
    private val value: String? = null, // Plain section body
    private val valueHtml: String? = null // HTML section body; takes precedence over value when set
) : Parcelable {
    val sectionText: CharSequence
        get() = valueHtml?.let { Html.fromHtml(it) } ?: value ?: ""
}
