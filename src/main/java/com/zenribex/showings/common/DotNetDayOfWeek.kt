/*
 * Converts java.time days to the showings API's day numbering and defines how Gson writes those
 * days.
 */
package com.zenribex.showings.common

import com.google.gson.annotations.SerializedName
import java.time.DayOfWeek

/**
 * java.time numbers Monday 1 through Sunday 7, so each day is mapped by name, not by number; for
 * example, SUNDAY (7 in java.time) becomes Sunday with value 0.
 */
fun DayOfWeek.toDotNetDayOfWeek(): DotNetDayOfWeek = when (this) {
    DayOfWeek.SUNDAY -> DotNetDayOfWeek.Sunday
    DayOfWeek.MONDAY -> DotNetDayOfWeek.Monday
    DayOfWeek.TUESDAY -> DotNetDayOfWeek.Tuesday
    DayOfWeek.WEDNESDAY -> DotNetDayOfWeek.Wednesday
    DayOfWeek.THURSDAY -> DotNetDayOfWeek.Thursday
    DayOfWeek.FRIDAY -> DotNetDayOfWeek.Friday
    DayOfWeek.SATURDAY -> DotNetDayOfWeek.Saturday
    else -> throw IllegalStateException("Unsupported day")
}

/**
 * System.DayOfWeek as the showings API sends it: Sunday is 0.
 */
enum class DotNetDayOfWeek(val value: Int) {
    /**
     * Gson reads and writes each constant as its digit string rather than its name, and that
     * string matches value.
     */
    @SerializedName("0")
    Sunday(0),

    @SerializedName("1")
    Monday(1),

    @SerializedName("2")
    Tuesday(2),

    @SerializedName("3")
    Wednesday(3),

    @SerializedName("4")
    Thursday(4),

    @SerializedName("5")
    Friday(5),

    @SerializedName("6")
    Saturday(6)
}
