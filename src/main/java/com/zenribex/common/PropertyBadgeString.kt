/*
 * Models badge text that becomes a String only inside composition, from either a plain string
 * resource or a resource plus a formatted date.
 */
package com.zenribex.common

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day and time of an open house, as badges show it. */
val OPEN_DATE_FORMATTER = SimpleDateFormat("EEE h:mm a", Locale.US)

sealed class PropertyBadgeString {
    abstract @Composable fun getString(): String

    data class Default(@StringRes val resId: Int) : PropertyBadgeString() {
        @Composable
        override fun getString(): String = stringResource(resId)
    }

    data class WithDate(
        @StringRes val resId: Int,
        val date: Date?,
        val dateFormatter: SimpleDateFormat = OPEN_DATE_FORMATTER,
        val append: Boolean = false
    ) : PropertyBadgeString() {
        @Composable
        override fun getString(): String {
            // A null date falls back to the bare resource text, ignoring append.
            return if (date != null) {
                if (append) {
                    // With the default formatter, a Sunday 1 PM date appends "Sun 1:00 PM" after a
                    // space.
                    stringResource(resId) + " " + dateFormatter.format(date)
                }
                else {
                    // Here the formatted date fills the resource's format argument, so the string
                    // needs a placeholder for it.
                    stringResource(resId, dateFormatter.format(date))
                }
            }
            else {
                stringResource(resId)
            }
        }
    }
}
