/*
 * Converts a backend duration, given as an amount and a time unit, to one of the fixed showing
 * lengths offered in settings.
 */
package com.zenribex.showings.mapping

import com.zenribex.showings.backend.models.CommonTimeUnit
import com.zenribex.showings.backend.models.TimeDurationModel
import com.zenribex.showings.listings.settings.models.ShowingLength

/**
 * The whole model, amount and unit, is compared with each listed value, so one hour is recognised
 * as (1, Hour) while 75 to 120 are written in minutes.
 */
fun TimeDurationModel.toShowingLength(): ShowingLength {
    return when (this) {
        TimeDurationModel(15, CommonTimeUnit.Minute) -> ShowingLength.FifteenMin
        TimeDurationModel(30, CommonTimeUnit.Minute) -> ShowingLength.ThirtyMin
        TimeDurationModel(45, CommonTimeUnit.Minute) -> ShowingLength.FortyFiveMin
        TimeDurationModel(1, CommonTimeUnit.Hour) -> ShowingLength.Hour
        TimeDurationModel(75, CommonTimeUnit.Minute) -> ShowingLength.HourFifteenMin
        TimeDurationModel(90, CommonTimeUnit.Minute) -> ShowingLength.HourThirtyMin
        TimeDurationModel(105, CommonTimeUnit.Minute) -> ShowingLength.HourFortyFiveMin
        // Any duration not listed above, such as (10, Minute), falls back to FifteenMin rather
        // than failing.
        TimeDurationModel(120, CommonTimeUnit.Minute) -> ShowingLength.TwoHour
        else -> ShowingLength.FifteenMin
    }
}
