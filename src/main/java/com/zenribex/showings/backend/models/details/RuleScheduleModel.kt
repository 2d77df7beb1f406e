/*
 * Gson-mapped schedule for one rule: a start day, a time period and a recurrence, each read from
 * its capitalized JSON key.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.DayModel

data class RuleScheduleModel(
    @SerializedName("StartDate") val startDate: DayModel,
    @SerializedName("Period") val period: TimePeriodModel,
    @SerializedName("Recurrence") val recurrence: RecurrenceModel)
