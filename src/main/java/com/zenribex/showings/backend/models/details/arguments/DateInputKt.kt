/*
 * Converts a Joda DateTime into a DateInput.
 */
@file:JvmName("DateInputKt")

package com.zenribex.showings.backend.models.details.arguments

import org.joda.time.DateTime

/**
 * Fields are read in the DateTime's own zone and its time of day is dropped; monthOfYear starts at
 * 1, so March gives 3.
 */
fun DateTime.toDateInput(): DateInput =
    DateInput(year, monthOfYear, dayOfMonth)
