/*
 * Turns the repository's showing configuration into display text for the main availability section
 * and for each scheduling-rule override. The state flow skips null configurations and picks a
 * confirmation description from the booking strategy. It formats the base schedule into time, date
 * and day lines, and maps each rule model to a RuleSettingsObject before formatting it the same
 * way. Both paths end in datesAndTimes, which drops empty lines and joins the rest with newlines.
 * removeRule only forwards the deletion to the repository.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import android.content.res.Resources
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.mapping.toConfirmationType
import com.zenribex.showings.listings.settings.ConfirmationType
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import com.zenribex.common.models.Day
import com.zenribex.core.extensions.toDayString as toDateDayString
import com.zenribex.shared_res.R
import com.zenribex.showings.backend.models.details.DailyModel
import com.zenribex.showings.backend.models.details.DateRange
import com.zenribex.showings.backend.models.details.RecurrenceModel
import com.zenribex.showings.backend.models.details.RuleOverridesModel
import com.zenribex.showings.backend.models.details.RuleScheduleModel
import com.zenribex.showings.backend.models.details.RuleSettingsModel
import com.zenribex.showings.backend.models.details.SchedulingRulesSettingsModel
import com.zenribex.showings.backend.models.details.SchedulingSettingsModel
import com.zenribex.showings.backend.models.details.TimeAvailability
import com.zenribex.showings.backend.models.details.TimePeriodModel
import com.zenribex.showings.backend.models.details.TimeRangeModel
import com.zenribex.showings.listings.settings.access.usecase.toAgentOnlyInstructions
import com.zenribex.showings.listings.settings.access.usecase.toAlarm
import com.zenribex.showings.listings.settings.access.usecase.toStrategyState
import com.zenribex.showings.listings.settings.availability.models.RecurrenceDayOfWeek
import com.zenribex.showings.listings.settings.availability.models.RuleOverridesObject
import com.zenribex.showings.listings.settings.availability.models.RuleSchedule
import com.zenribex.showings.listings.settings.availability.models.RuleScheduleRecurrence
import com.zenribex.showings.listings.settings.availability.models.RuleScheduleRecurrenceFrequency
import com.zenribex.showings.listings.settings.availability.models.RuleScheduleRecurrenceWeekly
import com.zenribex.showings.listings.settings.availability.models.RuleSettingsObject
import com.zenribex.showings.listings.settings.availability.models.RuleTimePeriod
import com.zenribex.showings.listings.settings.availability.models.toRecurrenceDayOfWeek
import com.zenribex.showings.listings.settings.availability.ui.MainAvailabilitySectionState
import com.zenribex.showings.listings.settings.availability.ui.RuleOverridesSectionState
import com.zenribex.showings.mapping.toBookingStrategy
import com.zenribex.showings.mapping.toDay
import com.zenribex.showings.mapping.toRuleScheduleRecurrenceFrequency
import com.zenribex.showings.mapping.toShowingLength
import com.zenribex.showings.mapping.toShowingMethod
import com.zenribex.showings.mapping.toSchedulingRuleAvailability
import com.zenribex.showings.mapping.toTimeOfDay
import kotlin.NoWhenBranchMatchedException
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Keeps no state of its own; the injected Resources is used only to resolve display strings.
 */
class MainAvailabilitySectionUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository,
    private val resources: Resources
) {

    /**
     * A new State is built for every non-null emission of showingConfig; null emissions are
     * filtered out rather than mapped.
     */
    val state: Flow<MainAvailabilitySectionViewModel.State> = repository.showingConfig.filterNotNull().map { lookup ->
        val showingConfig = lookup.component1()
        val rules = showingConfig.settings.rules.rules
        // The confirmation text for the main section comes from the global booking strategy,
        // resolved to its description string below.
        val confirmation = showingConfig.settings.appointments.bookingStrategy.toConfirmationType()
        val mainAvailabilityState = showingConfig.settings.schedule
            .toMainAvailabilitySectionState(
                resources.getString(confirmation.descriptionRes),
                resources
            )
        // Rules are mapped independently of the main schedule, so an empty rule list yields an
        // empty override list.
        val ruleState = showingConfig.settings.rules.toRuleOverridesState(resources)
        MainAvailabilitySectionViewModel.State(
            mainAvailabilityState,
            ruleState
        )
    }

    /**
     * Passes the repository's Boolean result back unchanged; this class does no local bookkeeping
     * for the removal.
     */
    suspend fun removeRule(ruleId: UUID): Boolean {
        return repository.removeSchedulingRule(ruleId)
    }


}

private val timeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("hh:mmaa")

/**
 * Daily availability gives per-day grouped time lines and no days line. Standard availability
 * gives one time range plus the every_day line.
 */
internal fun SchedulingSettingsModel.toMainAvailabilitySectionState(
    confirmationType: String,
    resources: Resources
): MainAvailabilitySectionState {
    val dateTime = datesAndTimes(
        toTimeRangeString(this.availableTimes, resources),
        toDateRangeString(this.availableDates, resources),
        toDaysString(this.availableTimes, resources)
    )
    return MainAvailabilitySectionState(
        datesAndTimes = dateTime,
        confirmationType = confirmationType
    )
}

/**
 * For Standard, start and end are joined with " - ", and only the earliest time's zone
 * abbreviation is appended; the latest time's zone is not read.
 */
private fun toTimeRangeString(
    timeAvailability: TimeAvailability,
    resources: Resources
): String = when (timeAvailability) {
    is TimeAvailability.Daily -> toAvailabilityString(timeAvailability.daily, resources)

    is TimeAvailability.Standard -> {
        val startTimeString =
            timeAvailability.standard.earliest.amPmString
        val endTimeString = timeAvailability.standard.latest.amPmString
        val timezoneAbbreviation: String =
            timeAvailability.standard.earliest.timeZone.abbreviation
        "$startTimeString - $endTimeString $timezoneAbbreviation"
    }
}

/**
 * Subtypes are tested with is, and None is compared by equality; any other DateRange value throws
 * NoWhenBranchMatchedException.
 */
@Suppress("DEPRECATION")
private fun toDateRangeString(dateRange: DateRange, resources: Resources): String = when {
    dateRange is DateRange.AbsolutePeriod -> {
        val startDate = dateRange.absolutePeriod.earliest
        val endDate = dateRange.absolutePeriod.latest
        // toDateDayString is the aliased core extension, not the private Day.toDayString defined
        // at the end of this file.
        val startDateString: String = startDate.toDateDayString()
        val endDateString: String = endDate.toDateDayString()
        "$startDateString - $endDateString"
    }

    dateRange is DateRange.SlidingPeriod -> {
        // The sliding period's quantity fills the number placeholder of next_insert_number_days.
        resources.getString(
            R.string.next_insert_number_days,
            dateRange.slidingPeriod.quantity
        )
    }

    dateRange == DateRange.None -> resources.getString(R.string.indefinitely)

    else -> throw NoWhenBranchMatchedException()
}

/**
 * Daily returns the empty string, so datesAndTimes drops this line, since the grouped time lines
 * already name the days.
 */
private fun toDaysString(timeAvailability: TimeAvailability, resources: Resources): String =
    when (timeAvailability) {
        is TimeAvailability.Daily -> resources.getString(R.string.empty)
        is TimeAvailability.Standard -> resources.getString(R.string.every_day)
    }

/**
 * Groups enabled days under a shared time-range key so days with identical hours share one line.
 * mutableMapOf keeps insertion order, so lines follow the first day of each range, and days within
 * a line stay Sunday to Saturday. Example: Sunday 10-2, Monday 9-5, Tuesday 10-2 gives a
 * Sunday/Tuesday line, then a Monday line.
 */
private fun toAvailabilityString(daily: DailyModel, resources: Resources): String {
    // days of week grouped by their time availability
    val daysDict: MutableMap<String, MutableList<RecurrenceDayOfWeek>> = mutableMapOf()
    if (daily.sunday.isEnabled) {
        putWithTimeRangeModel(daysDict, daily.sunday, RecurrenceDayOfWeek.Sunday, resources)
    }
    if (daily.monday.isEnabled) {
        putWithTimeRangeModel(daysDict, daily.monday, RecurrenceDayOfWeek.Monday, resources)
    }
    if (daily.tuesday.isEnabled) {
        putWithTimeRangeModel(daysDict, daily.tuesday, RecurrenceDayOfWeek.Tuesday, resources)
    }
    if (daily.wednesday.isEnabled) {
        putWithTimeRangeModel(daysDict, daily.wednesday, RecurrenceDayOfWeek.Wednesday, resources)
    }
    if (daily.thursday.isEnabled) {
        putWithTimeRangeModel(daysDict, daily.thursday, RecurrenceDayOfWeek.Thursday, resources)
    }
    if (daily.friday.isEnabled) {
        putWithTimeRangeModel(daysDict, daily.friday, RecurrenceDayOfWeek.Friday, resources)
    }
    if (daily.saturday.isEnabled) {
        putWithTimeRangeModel(daysDict, daily.saturday, RecurrenceDayOfWeek.Saturday, resources)
    }

    // Each group appends a trailing newline.
    var timeAvailbilityString = ""

    daysDict.forEach { (key, value) ->
        val daysString =
            value.map { resources.getString(it.descriptionRes) }.joinToString() // Tue, Wed, Fri

        timeAvailbilityString += "$daysString: $key\n"
    }

    // trim removes the final newline; with no enabled days the result is empty.
    return timeAvailbilityString.trim()
}

private fun putWithTimeRangeModel(
    dictionary: MutableMap<String, MutableList<RecurrenceDayOfWeek>>,
    model: TimeRangeModel,
    day: RecurrenceDayOfWeek,
    resources: Resources
) {
    // Either bound may be null, and the null is passed as is into the hyphen_separated format.
    val start = model.earliest?.amPmString
    val end = model.latest?.amPmString

    val key: String = resources.getString(
        R.string.hyphen_separated,
        start,
        end
    )

    // getOrDefault returns the existing list or a fresh one. The write back matters only for the
    // fresh list, because an existing list is mutated in place.
    dictionary.getOrDefault(key, mutableListOf()).let {
        it.add(day)
        dictionary[key] = it
    }
}

/**
 * Produces one section state per rule, in the repository's order.
 */
internal fun SchedulingRulesSettingsModel.toRuleOverridesState(
    resources: Resources
): List<RuleOverridesSectionState> = rules.map { rule ->
    val settings = rule.toRuleSettingsObject()
    RuleOverridesSectionState(
        ruleId = settings.id,
        kind = settings.kind,
        name = settings.name,
        dateAndTime = settings.dateAndTimes(resources),
        confirmationType = settings.overrides.bookingStrategy?.let { resources.getString(ConfirmationType.valueOf(it.name).descriptionRes) }
            .orEmpty()
    )
}

//region Mapping

private fun RuleSettingsModel.toRuleSettingsObject(): RuleSettingsObject = RuleSettingsObject(
    id = id,
    kind = kind.toSchedulingRuleAvailability(),
    name = name,
    schedule = schedule.toRuleSchedule(),
    overrides = overrides?.toRuleOverridesObject() ?: RuleOverridesObject()
)

/**
 * startDate is always converted, but the recurrence's endDate is optional.
 */
@Suppress("DEPRECATION")
private fun RuleScheduleModel.toRuleSchedule(): RuleSchedule = RuleSchedule(
    startDate = startDate.toDay(),
    period = period.toRuleTimePeriod(),
    recurrence = recurrence.toRuleScheduleRecurrence()
)

/**
 * isAllDay is kept alongside start and end; toTimeRangeString checks it before looking at the
 * times.
 */
private fun TimePeriodModel.toRuleTimePeriod(): RuleTimePeriod = RuleTimePeriod(
    isAllDay = isAllDay,
    start = start?.toTimeOfDay(),
    end = end?.toTimeOfDay()
)

/**
 * weekly stays null unless the model has it, and its days keep the model's order.
 */
@Suppress("DEPRECATION")
private fun RecurrenceModel.toRuleScheduleRecurrence(): RuleScheduleRecurrence =
    RuleScheduleRecurrence(
        frequency = frequency.toRuleScheduleRecurrenceFrequency(),
        weekly = weekly?.let { weekly ->
            RuleScheduleRecurrenceWeekly(weekly.days.map { it.toRecurrenceDayOfWeek() })
        },
        endDate = endDate?.toDay()
    )

/**
 * Every override field maps to null when absent. When the whole overrides object is missing, the
 * caller substitutes a default RuleOverridesObject instead.
 */
private fun RuleOverridesModel.toRuleOverridesObject(): RuleOverridesObject = RuleOverridesObject(
    bookingStrategy = bookingStrategy?.toBookingStrategy(),
    showingMethod = this.visitationMethods?.toShowingMethod(),
    default = this.default?.toShowingLength(),
    accessStrategy = this.accessStrategy?.toStrategyState(),
    alarm = this.alarm?.toAlarm(),
    accessInstructions = this.accessInstructions?.toAgentOnlyInstructions()
)

/**
 * These calls resolve to the RuleSettingsObject overloads below, not to the TimeAvailability and
 * DateRange ones above.
 */
private fun RuleSettingsObject.dateAndTimes(resources: Resources): String = datesAndTimes(
    timeRangeString = toTimeRangeString(this, resources),
    dateRangeString = toDateRangeString(this, resources),
    daysString = toDaysString(this, resources),
)

//endregion

//region String extensions

private fun toTimeRangeString(settings: RuleSettingsObject, resources: Resources): String {
    val start: String? = settings.schedule.period.start?.formattedString
    val end: String? = settings.schedule.period.end?.formattedString

    // All-day wins even if times are set; otherwise both times must be non-empty, or the line is
    // left empty and later dropped.
    return when {
        settings.schedule.period.isAllDay -> resources.getString(R.string.all_day)
        !start.isNullOrEmpty() && !end.isNullOrEmpty() -> "$start - $end"
        else -> resources.getString(R.string.empty)
    }
}

private fun toDateRangeString(settings: RuleSettingsObject, resources: Resources): String {
    val recurrence = settings.schedule.recurrence
    val startDate = settings.schedule.startDate
    val endDate = recurrence.endDate
    val frequency = recurrence.frequency

    // && binds tighter than ||. So this is true for a recurring rule with no end date, or for any
    // rule whose end date equals its start date.
    val showStartingOn = endDate == null && frequency != RuleScheduleRecurrenceFrequency.None ||
        endDate != null && endDate == startDate
    // The range needs an end not before the start and a recurring frequency. Example: a weekly
    // rule from 3/1/24 to 3/10/24 uses the hyphen_separated range.
    val showRange = endDate != null && endDate >= startDate &&
        frequency != RuleScheduleRecurrenceFrequency.None

    // Since showStartingOn is checked first, a rule ending on its start date shows starting_on,
    // not a range.
    return when {
        // toDayString here is the private Day extension at the end of the file. It prints
        // month/day/two-digit year without padding, so 2024-03-05 becomes 3/5/24.
        showStartingOn -> resources.getString(R.string.starting_on, startDate.toDayString())
        showRange -> resources.getString(
            R.string.hyphen_separated,
            startDate.toDayString(),
            endDate?.toDayString()
        )

        else -> startDate.toDayString()
    }
}

private fun toDaysString(settings: RuleSettingsObject, resources: Resources): String =
    when (settings.schedule.recurrence.frequency) {
        // A one-off rule has no days line; datesAndTimes then drops it.
        RuleScheduleRecurrenceFrequency.None -> resources.getString(R.string.empty)
        RuleScheduleRecurrenceFrequency.Daily -> resources.getString(R.string.every_day)
        RuleScheduleRecurrenceFrequency.Weekly -> {
            val daysOfWeek: List<RecurrenceDayOfWeek> =
                settings.schedule.recurrence.weekly?.days
                    ?: return resources.getString(R.string.empty)
            // One day and two to six days use the same every_with_string_arg template, with labels
            // comma-joined in the latter case. All seven become every_day, and zero falls to the
            // empty string.
            when (daysOfWeek.size) {
                1 -> resources.getString(R.string.every_with_string_arg, resources.getString(daysOfWeek[0].descriptionRes))
                in 2..6 -> resources.getString(
                    R.string.every_with_string_arg,
                    daysOfWeek.joinToString(transform = { resources.getString(it.descriptionRes) })
                )

                7 -> resources.getString(R.string.every_day)
                else -> resources.getString(R.string.empty)
            }
        }

        else -> resources.getString(R.string.empty)
    }

/**
 * Example: "All day", "" and "Every day" become "All day\nEvery day", because the empty middle
 * entry is filtered out first.
 */
private fun datesAndTimes(timeRangeString: String, dateRangeString: String, daysString: String) =
    listOf(
        timeRangeString,
        dateRangeString,
        daysString
    ).filter { it.isNotEmpty() }.joinToString(separator = "\n")

//endregion

@Suppress("DEPRECATION")
private fun Day.toDayString(): String = "$month/$day/${year.toString().removeRange(0..1)}"
