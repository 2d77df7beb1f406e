/*
 * Holds a time zone's id, label and abbreviation, each empty by default.
 */
package com.zenribex.common.models

import java.io.Serializable

data class TimeZone(
    val id: String = "",
    val label: String = "",
    val abbreviation: String = ""
) : Serializable
