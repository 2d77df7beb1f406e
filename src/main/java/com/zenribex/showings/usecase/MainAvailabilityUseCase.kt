/*
 * Converts showing settings between the server model and the main availability screen state, and
 * exposes them to that screen. The state flow maps each non-null configuration the repository
 * emits through toMainAvailabilityState. Saving goes the other way: toArgs turns the screen state
 * into arguments, the repository sends them, and the server's reply is mapped back into screen
 * state. The two mappings are paired: reading turns stored quantities into enum choices and
 * defaults, writing turns those choices back into quantities, so a change to one side's encoding
 * needs the matching change on the other.
 */
package com.zenribex.showings.usecase

import com.zenribex.core.activity.Lce
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.listings.settings.MainAvailabilityState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import com.zenribex.backendmodels.showings.DayModel
import com.zenribex.common.DateTimeRange
import com.zenribex.showings.backend.models.CommonTimeUnit
import com.zenribex.showings.backend.models.TimeDurationModel
import com.zenribex.showings.backend.models.args.details.DailyArgs
import com.zenribex.showings.backend.models.args.details.DateRangeArgs
import com.zenribex.showings.backend.models.args.details.SchedulingSettingsModelArgs
import com.zenribex.showings.backend.models.args.details.TimeAvailabilityArgs
import com.zenribex.showings.backend.models.details.AbsolutePeriodSettingsModel
import com.zenribex.showings.backend.models.details.DateRange
import com.zenribex.showings.backend.models.details.ShowingSettingsModel
import com.zenribex.showings.backend.models.details.TimeAvailability
import com.zenribex.showings.backend.models.details.WellKnownAvailabilityTimePolicy
import com.zenribex.showings.backend.models.details.WellKnownDateRangeKind
import com.zenribex.showings.backend.models.details.WellKnownSchedulingExclusivityStrategy
import com.zenribex.showings.backend.models.details.arguments.AppointmentAdvancedNoticeArgs
import com.zenribex.showings.backend.models.details.arguments.AppointmentDurationsArgs
import com.zenribex.showings.backend.models.details.arguments.AppointmentExclusivitySettingsArgs
import com.zenribex.showings.backend.models.details.arguments.AppointmentSettingsArgs
import com.zenribex.showings.backend.models.details.arguments.ShowingSettingsArgs
import com.zenribex.showings.backend.models.details.arguments.TimeDurationArgs
import com.zenribex.showings.backend.models.details.arguments.TimeInput
import com.zenribex.showings.common.toDotNetDayOfWeek
import com.zenribex.showings.listings.settings.AdvanceNoticeState
import com.zenribex.showings.listings.settings.AdvanceNoticeType
import com.zenribex.showings.listings.settings.DateRangeType
import com.zenribex.showings.listings.settings.NextNumberOfDays
import com.zenribex.showings.listings.settings.ShowingLengthState
import com.zenribex.showings.listings.settings.TimeSlot
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityViewModel
import com.zenribex.showings.listings.settings.models.ShowingLength
import com.zenribex.showings.mapping.toDateTime
import com.zenribex.showings.mapping.toShowingLength
import java.time.DayOfWeek
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class MainAvailabilityUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository
) {

    /**
     * Skips null configurations, so collectors see nothing until the repository holds a config;
     * every later emission is re-mapped in full.
     */
    val state: Flow<MainAvailabilityState> = repository.showingConfig
        .filterNotNull()
        .map { config -> config.model.settings.toMainAvailabilityState() }

    /**
     * The returned content comes from the settings in the server's response, not from the state
     * passed in, so the screen shows what was stored.
     */
    suspend fun saveMainAvailability(state: MainAvailabilityState): Lce<MainAvailabilityState> {
        // The lambda turns the repository's ApiResult into an Lce; an error keeps its throwable
        // and gets a fixed message.
        return repository.saveShowingSettings(state.toArgs()) { result ->
            when (result) {
                is ApiResult.Error -> Lce.Error("Error saving Main Availability", result.throwable)
                is ApiResult.Success -> Lce.Content(result.data.model.settings.toMainAvailabilityState())
            }
        }
    }
}

/**
 * Map the ShowingSettingsModel to the MainAvailabilityState view state.
 */
internal fun ShowingSettingsModel.toMainAvailabilityState(): MainAvailabilityState {
    val schedule = schedule

    // True only for the Daily variant; any other availability kind reports false here, and every
    // day then falls back to TimeSlot().
    val dailySchedule = schedule.availableTimes is TimeAvailability.Daily

    // Each bound is defaulted on its own: a missing earliest becomes 9:00 and a missing latest
    // becomes 20:00. If availability is not Daily or this day is absent, the whole slot is
    // TimeSlot() instead.
    val sunday = (schedule.availableTimes as? TimeAvailability.Daily)?.daily?.sunday?.let {
        TimeSlot(
            it.earliest?.hour ?: 9,
            it.earliest?.minute ?: 0,
            it.latest?.hour ?: 20,
            it.latest?.minute ?: 0,
            it.isEnabled
        )
    } ?: TimeSlot()

    val monday = (schedule.availableTimes as? TimeAvailability.Daily)?.daily?.monday?.let {
        TimeSlot(
            it.earliest?.hour ?: 9,
            it.earliest?.minute ?: 0,
            it.latest?.hour ?: 20,
            it.latest?.minute ?: 0,
            it.isEnabled
        )
    } ?: TimeSlot()

    val tuesday = (schedule.availableTimes as? TimeAvailability.Daily)?.daily?.tuesday?.let {
        TimeSlot(
            it.earliest?.hour ?: 9,
            it.earliest?.minute ?: 0,
            it.latest?.hour ?: 20,
            it.latest?.minute ?: 0,
            it.isEnabled
        )
    } ?: TimeSlot()

    val wednesday =
        (schedule.availableTimes as? TimeAvailability.Daily)?.daily?.wednesday?.let {
            TimeSlot(
                it.earliest?.hour ?: 9,
                it.earliest?.minute ?: 0,
                it.latest?.hour ?: 20,
                it.latest?.minute ?: 0,
                it.isEnabled
            )
        } ?: TimeSlot()

    val thursday =
        (schedule.availableTimes as? TimeAvailability.Daily)?.daily?.thursday?.let {
            TimeSlot(
                it.earliest?.hour ?: 9,
                it.earliest?.minute ?: 0,
                it.latest?.hour ?: 20,
                it.latest?.minute ?: 0,
                it.isEnabled
            )
        } ?: TimeSlot()

    val friday = (schedule.availableTimes as? TimeAvailability.Daily)?.daily?.friday?.let {
        TimeSlot(
            it.earliest?.hour ?: 9,
            it.earliest?.minute ?: 0,
            it.latest?.hour ?: 20,
            it.latest?.minute ?: 0,
            it.isEnabled
        )
    } ?: TimeSlot()

    val saturday =
        (schedule.availableTimes as? TimeAvailability.Daily)?.daily?.saturday?.let {
            TimeSlot(
                it.earliest?.hour ?: 9,
                it.earliest?.minute ?: 0,
                it.latest?.hour ?: 20,
                it.latest?.minute ?: 0,
                it.isEnabled
            )
        } ?: TimeSlot()

    val availableDates = schedule.availableDates

    // Each stored date range kind maps to exactly one screen choice, so the when needs no else
    // branch.
    val dateRange = when (availableDates) {
        DateRange.None -> DateRangeType.Indefinitely
        is DateRange.AbsolutePeriod -> DateRangeType.Specified
        is DateRange.SlidingPeriod -> DateRangeType.NextNumberOfDays
    }

    // The sliding period's quantity is read as a count of days and becomes an index one lower. For
    // example, 7 gives index 6. A missing period uses 5, which gives index 4. The result is
    // clamped to the enum's bounds, so 0 or less picks the first option and an oversize count
    // picks the last. toArgs writes ordinal + 1, which undoes this.
    val nextNoOfDays = NextNumberOfDays.values().let { options ->
        options[(((availableDates as? DateRange.SlidingPeriod)?.slidingPeriod?.quantity
            ?: 5) - 1).coerceIn(0, options.lastIndex)]
    }

    // When no absolute period is stored, the screen still gets a range to edit: today at UTC
    // midnight through the same time one month later.
    val specifiedData = (availableDates as? DateRange.AbsolutePeriod)?.let { dateRange ->
        DateTimeRange(
            dateRange.absolutePeriod.earliest.toDateTime(),
            dateRange.absolutePeriod.latest.toDateTime()
        )
    } ?: DateTimeRange(
        DateTime.now(DateTimeZone.UTC).withTime(0, 0, 0, 0),
        DateTime.now(DateTimeZone.UTC).withTime(0, 0, 0, 0).plusMonths(1)
    )

    val duration = appointments.durations.default.toShowingLength()
    // Any exclusivity strategy other than Overlapping reads as no overlap.
    val overlap =
        appointments.exclusivity.current == WellKnownSchedulingExclusivityStrategy.Overlapping

    val shouldAllowOverlap = ShowingLengthState(
        length = duration,
        shouldAllowOverlap = overlap
    )

    // The length is already converted into the unit chosen below. A stored 2 weeks gives 14 and
    // Days, 120 seconds gives 2 and Minutes, and no notice gives 15 and Minutes.
    val advanceDuration = appointments.advancedNotice.minimum.advanceNoticeLength()
    // A missing notice or unit counts as minutes, which matches advanceNoticeLength's default of
    // 15 for that case.
    val advanceType =
        when (appointments.advancedNotice.minimum?.unit ?: CommonTimeUnit.Minute) {
            CommonTimeUnit.Day, CommonTimeUnit.Week -> AdvanceNoticeType.Days
            CommonTimeUnit.None, CommonTimeUnit.Second, CommonTimeUnit.Minute -> AdvanceNoticeType.Minutes
            CommonTimeUnit.Hour -> AdvanceNoticeType.Hours
        }

    val advanceNoticeState = AdvanceNoticeState(
        length = advanceDuration,
        type = advanceType
    )

    // The arguments are positional, so their order must follow MainAvailabilityState's constructor
    // parameters exactly.
    return MainAvailabilityState(
        dailySchedule,
        sunday,
        monday,
        tuesday,
        wednesday,
        thursday,
        friday,
        saturday,
        dateRange,
        nextNoOfDays,
        specifiedData,
        shouldAllowOverlap,
        advanceNoticeState
    )
}

/**
 * Builds the save request from the screen state. Appointment settings are always filled in, while
 * time and date availability depend on which radio field is checked. The checks are tested in a
 * fixed order, so the first checked field wins.
 */
fun MainAvailabilityState.toArgs(): ShowingSettingsArgs {
    val appointmentSettings = AppointmentSettingsArgs(
        exclusivity = AppointmentExclusivitySettingsArgs(
            if (showingLengthState.shouldAllowOverlap) WellKnownSchedulingExclusivityStrategy.Overlapping else WellKnownSchedulingExclusivityStrategy.Exclusive
        ),
        durations = AppointmentDurationsArgs(
            default = when (showingLengthState.length) {
                // Each length is written as a single quantity and unit. Only Hour uses the hour
                // unit; the other lengths are sent as minutes, for example 75 for an hour and a
                // quarter.
                ShowingLength.FifteenMin -> TimeDurationArgs(
                    quantity = 15,
                    unit = CommonTimeUnit.Minute
                )
                ShowingLength.ThirtyMin -> TimeDurationArgs(
                    quantity = 30,
                    unit = CommonTimeUnit.Minute
                )
                ShowingLength.FortyFiveMin -> TimeDurationArgs(
                    quantity = 45,
                    unit = CommonTimeUnit.Minute
                )
                ShowingLength.Hour -> TimeDurationArgs(
                    quantity = 1,
                    unit = CommonTimeUnit.Hour
                )
                ShowingLength.HourFifteenMin -> TimeDurationArgs(
                    quantity = 75,
                    unit = CommonTimeUnit.Minute
                )
                ShowingLength.HourThirtyMin -> TimeDurationArgs(
                    quantity = 90,
                    unit = CommonTimeUnit.Minute
                )
                ShowingLength.HourFortyFiveMin -> TimeDurationArgs(
                    quantity = 105,
                    unit = CommonTimeUnit.Minute
                )
                ShowingLength.TwoHour -> TimeDurationArgs(
                    quantity = 120,
                    unit = CommonTimeUnit.Minute
                )
            }
        ),
        advancedNotice = AppointmentAdvancedNoticeArgs(
            isEnabled = true,
            advancedNotice = TimeDurationArgs(
                quantity = advanceNoticeState.length,
                unit = when (advanceNoticeState.type) {
                    // Weeks are never written back. A notice read as 2 weeks shows as 14 days and
                    // is saved as 14 Day units.
                    AdvanceNoticeType.Days -> CommonTimeUnit.Day
                    AdvanceNoticeType.Hours -> CommonTimeUnit.Hour
                    AdvanceNoticeType.Minutes -> CommonTimeUnit.Minute
                }
            )
        )
    )

    // DefaultTimeSlot is tested before CustomTimeSlot. If neither is checked, the else branch also
    // sends the Standard policy, so Daily is used only for the custom choice.
    val timeAvailabilityArgs = when {
        this.getIsFieldChecked(MainAvailabilityViewModel.Field.DefaultTimeSlot) -> {
            TimeAvailabilityArgs(
                policy = WellKnownAvailabilityTimePolicy.Standard,
                daily = null
            )
        }
        this.getIsFieldChecked(MainAvailabilityViewModel.Field.CustomTimeSlot) -> {
            // Only enabled days are sent, in java.time order from Monday to Sunday, and each day's
            // slot is looked up twice. If no day is enabled, the result is a Daily policy with an
            // empty list.
            val checkedDays = DayOfWeek.values()
                .filter { getTimeSlotForDay(it).isEnabled }
                .map { it to getTimeSlotForDay(it) }

            // Each day is converted to the backend's day numbering, and its bounds are sent with
            // seconds fixed at 0.
            TimeAvailabilityArgs(
                policy = WellKnownAvailabilityTimePolicy.Daily,
                daily = checkedDays.map { (day, timeSlot) ->
                    DailyArgs(
                        day = day.toDotNetDayOfWeek(),
                        earliest = TimeInput(
                            timeSlot.startTimeHour,
                            timeSlot.startTimeMinute,
                            0
                        ),
                        latest = TimeInput(
                            timeSlot.endTimeHour,
                            timeSlot.endTimeMinute,
                            0
                        )
                    )
                }
            )
        }
        else -> {
            TimeAvailabilityArgs(
                policy = WellKnownAvailabilityTimePolicy.Standard,
                daily = null
            )
        }
    }

    // Specified wins over next number of days, and that wins over indefinitely. If none of these
    // is checked, the range still defaults to None.
    val dateRangeArgs = when {
        this.getIsFieldChecked(MainAvailabilityViewModel.Field.DateRangeSpecified) -> {
            // Only the calendar date of each end is kept: year, month of year and day of month.
            // Any time of day in the range is dropped.
            DateRangeArgs(
                dateRangeType = WellKnownDateRangeKind.AbsolutePeriod,
                slidingPeriod = null,
                absolutePeriod = AbsolutePeriodSettingsModel(
                    earliest = DayModel(
                        specifiedDateRange.start.year,
                        specifiedDateRange.start.monthOfYear,
                        specifiedDateRange.start.dayOfMonth
                    ),
                    latest = DayModel(
                        specifiedDateRange.end.year,
                        specifiedDateRange.end.monthOfYear,
                        specifiedDateRange.end.dayOfMonth
                    )
                )
            )
        }
        this.getIsFieldChecked(MainAvailabilityViewModel.Field.DateRangeNextNumberOfDays) -> {
            DateRangeArgs(
                dateRangeType = WellKnownDateRangeKind.SlidingPeriod,
                slidingPeriod = TimeDurationModel(
                    quantity = nextNumberOfDays.ordinal + 1,
                    unit = CommonTimeUnit.Day
                ),
                absolutePeriod = null
            )
        }
        this.getIsFieldChecked(MainAvailabilityViewModel.Field.DateRangeIndefinitely) -> {
            DateRangeArgs(
                dateRangeType = WellKnownDateRangeKind.None,
                slidingPeriod = null,
                absolutePeriod = null
            )
        }
        else -> {
            DateRangeArgs(
                dateRangeType = WellKnownDateRangeKind.None,
                slidingPeriod = null,
                absolutePeriod = null
            )
        }
    }

    return ShowingSettingsArgs(
        showingId = UUID(0, 0),
        appointments = appointmentSettings,
        defaultSchedule = SchedulingSettingsModelArgs(
            availableTimes = timeAvailabilityArgs,
            availableDates = dateRangeArgs
        )
    )
}

/** The advance notice's length in the unit its screen shows (weeks as days, seconds as minutes); 15 when none is set. */
internal fun TimeDurationModel?.advanceNoticeLength(): Int = (this?.quantity ?: 15).let { quantity ->
    when (this?.unit) {
        // For example, 2 weeks becomes 14.
        CommonTimeUnit.Week -> quantity * 7
        // Integer division drops the remainder, so 90 seconds becomes 1 and 30 seconds becomes 0.
        CommonTimeUnit.Second -> quantity / 60
        else -> quantity
    }
}
