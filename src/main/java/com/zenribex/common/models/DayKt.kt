/*
 * Builds a Day from now, a Joda DateTime or a java.util.Date.
 */
@file:JvmName("DayKt")

package com.zenribex.common.models

import java.util.Date

import org.joda.time.DateTime

fun today() = DateTime.now().toDay()

fun DateTime.toDay() = Day(dayOfMonth, monthOfYear, year)

fun Date.toDay() = DateTime(time).toDay()
