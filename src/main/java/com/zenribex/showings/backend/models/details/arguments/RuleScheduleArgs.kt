/*
 * Holds a rule's timing: a required start date, plus an optional period and recurrence, each under
 * a PascalCase JSON key.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

data class RuleScheduleArgs(
    @SerializedName("StartDate")
    val startDate: DateInput,
    @SerializedName("Period")
    val period: TimePeriodArgs? = null,
    @SerializedName("Recurrence")
    val recurrence: RecurrenceArgs? = null
)
