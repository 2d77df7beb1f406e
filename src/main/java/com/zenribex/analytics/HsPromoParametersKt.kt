/*
 * Formats the current day as MM/dd/yy with Locale.US, so the output does not depend on the device
 * locale.
 */
@file:JvmName("HsPromoParametersKt")

package com.zenribex.analytics

import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime

internal fun defaultDate(): String {
    val pattern = "MM/dd/yy"
    val sdf = SimpleDateFormat(pattern, Locale.US)
    return sdf.format(DateTime().toDate())
}
