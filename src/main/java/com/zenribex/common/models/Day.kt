/*
 * Holds a calendar date as day, month and year numbers, sorted year first, then month, then day.
 */
package com.zenribex.common.models

import java.io.Serializable

import org.joda.time.DateTime

data class Day(
    val day: Int,
    val month: Int,
    val year: Int
) : Comparable<Day>, Serializable {

    override fun compareTo(otherDay: Day): Int = when {
        year < otherDay.year -> -1
        year > otherDay.year -> 1
        month < otherDay.month -> -1
        month > otherDay.month -> 1
        day < otherDay.day -> -1
        day > otherDay.day -> 1
        else -> 0
    }

    /**
     * Gives midnight in the JVM default zone; an impossible date such as 31 February throws.
     */
    fun toDateTime() = DateTime(year, month, day, 0, 0, 0, 0)
}
