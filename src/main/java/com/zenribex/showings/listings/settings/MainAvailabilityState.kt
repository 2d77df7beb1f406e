/*
 * Holds the main availability settings of a listing as one immutable, parcelable value. The view
 * model can read checkbox and radio states through getIsFieldChecked and read per-day slots
 * through getTimeSlotForDay. Custom equals and hashCode ignore settings that the current
 * selections hide, so states that differ only in hidden details compare equal.
 */
package com.zenribex.showings.listings.settings

import android.os.Parcel
import android.os.Parcelable
import com.zenribex.common.DateTimeRange
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilityViewModel
import com.zenribex.showings.listings.settings.models.ShowingLength
import java.time.DayOfWeek
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Parcelize builds the Parcelable code from the constructor properties, while copy and toString
 * still cover every field. The specifiedDateRange default is evaluated on each construction: a
 * state built at 15:00 UTC gets a start of that day's 00:00 UTC and an end one month after that.
 */
@Parcelize
data class MainAvailabilityState(
  private val isCustomTimeSlot: Boolean = false,
  // time slots per day of week:
  private val customTimeSlotSunday: TimeSlot = TimeSlot(),
  private val customTimeSlotMonday: TimeSlot = TimeSlot(),
  private val customTimeSlotTuesday: TimeSlot = TimeSlot(),
  private val customTimeSlotWednesday: TimeSlot = TimeSlot(),
  private val customTimeSlotThursday: TimeSlot = TimeSlot(),
  private val customTimeSlotFriday: TimeSlot = TimeSlot(),
  private val customTimeSlotSaturday: TimeSlot = TimeSlot(),
  // the selected option of the date ranges section
  private val dateRangeType: DateRangeType = DateRangeType.Indefinitely,
  val nextNumberOfDays: NextNumberOfDays = NextNumberOfDays.SevenDays,
  val specifiedDateRange: DateTimeRange = DateTimeRange(
    start = DateTime.now(DateTimeZone.UTC).withTime(0, 0, 0, 0),
    end = DateTime.now(DateTimeZone.UTC).withTime(0, 0, 0, 0).plusMonths(1)
  ),
  // the selected showing length settings
  val showingLengthState: ShowingLengthState =
    ShowingLengthState(ShowingLength.ThirtyMin, true),
  // the settings of our advance notice section
  val advanceNoticeState: AdvanceNoticeState =
    AdvanceNoticeState(length = 15, type = AdvanceNoticeType.Minutes)
) : Parcelable {

  /**
   * The when has no else branch, so adding a value to Field will not compile until it gets a
   * branch here.
   */
  fun getIsFieldChecked(field: MainAvailabilityViewModel.Field): Boolean {
    return when (field) {
      // These two branches are complementary, so exactly one of the time slot options reads as
      // checked.
      MainAvailabilityViewModel.Field.DefaultTimeSlot -> !isCustomTimeSlot
      MainAvailabilityViewModel.Field.CustomTimeSlot -> isCustomTimeSlot
      // Only one dateRangeType value is stored, so at most one of the three date range options
      // reads as checked.
      MainAvailabilityViewModel.Field.DateRangeIndefinitely -> dateRangeType == DateRangeType.Indefinitely
      MainAvailabilityViewModel.Field.DateRangeNextNumberOfDays -> dateRangeType == DateRangeType.NextNumberOfDays
      MainAvailabilityViewModel.Field.DateRangeSpecified -> dateRangeType == DateRangeType.Specified
      MainAvailabilityViewModel.Field.AllowSchedulingOverlap -> showingLengthState.shouldAllowOverlap
    }
  }

  /**
   * The when covers all seven java.time.DayOfWeek values and maps each one to its own stored slot.
   */
  fun getTimeSlotForDay(day: DayOfWeek): TimeSlot = when (day) {
    DayOfWeek.MONDAY -> customTimeSlotMonday
    DayOfWeek.TUESDAY -> customTimeSlotTuesday
    DayOfWeek.WEDNESDAY -> customTimeSlotWednesday
    DayOfWeek.THURSDAY -> customTimeSlotThursday
    DayOfWeek.FRIDAY -> customTimeSlotFriday
    DayOfWeek.SATURDAY -> customTimeSlotSaturday
    DayOfWeek.SUNDAY -> customTimeSlotSunday
  }

  // Day slots only count when custom slots are on, and only the date range detail
  // belonging to the selected range type is compared.
  override fun equals(other: Any?): Boolean {
    if (other !is MainAvailabilityState) return false
    // For example, two states with isCustomTimeSlot false but different Monday slots compare
    // equal, because the day slots are skipped.
    return isCustomTimeSlot == other.isCustomTimeSlot &&
      (!isCustomTimeSlot ||
        customTimeSlotSunday == other.customTimeSlotSunday &&
        customTimeSlotMonday == other.customTimeSlotMonday &&
        customTimeSlotTuesday == other.customTimeSlotTuesday &&
        customTimeSlotWednesday == other.customTimeSlotWednesday &&
        customTimeSlotThursday == other.customTimeSlotThursday &&
        customTimeSlotFriday == other.customTimeSlotFriday &&
        customTimeSlotSaturday == other.customTimeSlotSaturday) &&
      dateRangeType == other.dateRangeType &&
      (dateRangeType == DateRangeType.Indefinitely ||
        dateRangeType == DateRangeType.NextNumberOfDays && nextNumberOfDays == other.nextNumberOfDays ||
        dateRangeType == DateRangeType.Specified && specifiedDateRange == other.specifiedDateRange) &&
      showingLengthState == other.showingLengthState &&
      advanceNoticeState == other.advanceNoticeState
  }

  /**
   * This mirrors equals by mixing in only the fields that equals compares, so equal states hash
   * alike; change both together.
   */
  override fun hashCode(): Int {
    var result = isCustomTimeSlot.hashCode()
    if (isCustomTimeSlot) {
      // The list's hashCode combines the seven slots in Sunday-to-Saturday order.
      result = 31 * result + listOf(
        customTimeSlotSunday, customTimeSlotMonday, customTimeSlotTuesday, customTimeSlotWednesday,
        customTimeSlotThursday, customTimeSlotFriday, customTimeSlotSaturday
      ).hashCode()
    }
    result = 31 * result + dateRangeType.hashCode()
    if (dateRangeType == DateRangeType.NextNumberOfDays) result = 31 * result + nextNumberOfDays.hashCode()
    if (dateRangeType == DateRangeType.Specified) result = 31 * result + specifiedDateRange.hashCode()
    result = 31 * result + showingLengthState.hashCode()
    result = 31 * result + advanceNoticeState.hashCode()
    return result
  }
}
