/*
 * Builds a TimeOfDay from a Joda DateTime's hour and minute, with seconds set to zero.
 */
@file:JvmName("TimeOfDayKt")

package com.zenribex.common.models

import org.joda.time.DateTime

fun DateTime.toHsTimeOfDay() = TimeOfDay(hourOfDay, minuteOfHour, 0)
