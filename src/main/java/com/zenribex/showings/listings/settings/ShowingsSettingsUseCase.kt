/*
 * Turns the listing's showing settings from the settings repository into the state the
 * availability screens use, and passes participant add, edit and remove calls through to the
 * participant repository. getMainAvailabilityState fetches the settings and reduces them to one
 * MainAvailabilityState wrapped in Lce. It fills in fixed defaults wherever the backend leaves a
 * part out, so the screen always gets a full set of values. The class keeps no state of its own:
 * showingId and isGoAndShow read the repository's current values each time they are accessed.
 */
package com.zenribex.showings.listings.settings

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.analytics.TrackEventData
import com.zenribex.backendmodels.showings.ShowingState
import com.zenribex.common.DateTimeRange
import com.zenribex.core.activity.Lce
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.models.CommonTimeUnit
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.details.DateRange
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.backend.models.details.TimeAvailability
import com.zenribex.showings.backend.models.details.WellKnownSchedulingExclusivityStrategy
import com.zenribex.showings.backend.repo.AddParticipantRepository
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.listings.contacts.ApprovalAuthority
import com.zenribex.showings.listings.contacts.NotificationPreferences
import com.zenribex.showings.listings.settings.models.BookingStrategy
import com.zenribex.showings.mapping.toBookingStrategy
import com.zenribex.showings.usecase.advanceNoticeLength
import com.zenribex.showings.mapping.toDateTime
import com.zenribex.showings.mapping.toShowingLength
import com.zenribex.user.api.model.HsContact
import com.zenribex.user.api.model.HsUserItem

import java.util.UUID

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import timber.log.Timber

class ShowingsSettingsUseCase @Inject constructor(
    private val showingsSettingsRepository: ShowingsSettingsRepository,
    private val addParticipantRepository: AddParticipantRepository,

) {
    /**
     * Read from the repository on every access, so it follows whatever showing the repository
     * currently holds.
     */
    val showingId: UUID
        get() = showingsSettingsRepository.showingId

    /**
     * Reads only the repository's cached showingConfig value and starts no fetch; if the value or
     * any nested part is null, the safe-call chain gives null, which never equals GoAndShow, so
     * the result is false.
     */
    val isGoAndShow: Boolean
        get() = showingsSettingsRepository.showingConfig.value?.model?.settings?.appointments?.bookingStrategy
            ?.toBookingStrategy() == BookingStrategy.GoAndShow

    /**
     * The identity mapper keeps the repository result as the raw LookupModel; getIsShowingsOn and
     * getMainAvailabilityState each call this on their own rather than sharing one result.
     */
    private suspend fun getShowingSettings(listingId: Long, promoParameters: HsPromoParameters? = null): ApiResult<LookupModel<ShowingDetailModel>> =
        showingsSettingsRepository.getShowingSettings(listingId, promoParameters) { it }

    fun getSettingParticipant(contactUserId: Long) =
        showingsSettingsRepository.getParticipant(contactUserId)

    fun getContactSettingsForParticipant(participantId: UUID) =
        showingsSettingsRepository.getContactSettingsForParticipant(participantId)

    /**
     * showingId must be non-null: the !! throws NullPointerException before the repository is
     * reached, and the other arguments are forwarded unchanged.
     */
    suspend fun saveContactParticipant(
        showingId: UUID?,
        selectedUser: HsUserItem?,
        participantId: UUID?,
        newContact: HsContact?,
        notificationPreferences: NotificationPreferences?,
        approvalAuthority: ApprovalAuthority?,
        isEdit: Boolean,
        promoParams: HsPromoParameters?
    ) = addParticipantRepository.saveParticipant(
        showingId!!,
        selectedUser,
        participantId,
        newContact,
        notificationPreferences,
        approvalAuthority,
        isEdit,
        promoParams
    )

    /**
     * Same precondition as saveContactParticipant: a null showingId throws here; unlike saving,
     * this passes no new contact and no edit flag.
     */
    suspend fun removeContactParticipant(
        showingId: UUID?,
        selectedUser: HsUserItem?,
        participantId: UUID?,
        notificationPreferences: NotificationPreferences?,
        approvalAuthority: ApprovalAuthority?,
        promoParams: HsPromoParameters?
    ) = addParticipantRepository.removeParticipant(
        showingId!!,
        selectedUser,
        participantId,
        notificationPreferences,
        approvalAuthority,
        promoParams
    )

    /**
     * Comparing with true turns a null from mapToValue into false, so a failed lookup reads as
     * "showings off" and is not reported to the caller as an error.
     */
    suspend fun getIsShowingsOn(listingId: Long, promoParameters: HsPromoParameters? = null): Boolean =
        getShowingSettings(listingId, promoParameters).mapToValue { result ->
            result.model.status == ShowingState.AcceptingRequests
        } == true

    suspend fun getMainAvailabilityState(listingId: Long, promoParameters: HsPromoParameters? = null): Lce<MainAvailabilityState> =
        when (val errorOrModel = getShowingSettings(listingId, promoParameters)) {
            is ApiResult.Error -> {
                // Logs the failure before handing it on, because the Lce error carries an empty
                // message and only the throwable describes what went wrong.
                Timber.e(errorOrModel.throwable)
                Lce.Error("", errorOrModel.throwable)
            }
            is ApiResult.Success -> {
                val showingSettings = errorOrModel.data.model.settings
                val schedulingSettings = showingSettings.schedule
                val appointmentSettings = showingSettings.appointments

                // Custom time slots count as on only for Daily availability; for any other kind,
                // the as? casts below yield null and all seven days fall back to TimeSlot().
                val isTimeAvailabilityDaily = schedulingSettings.availableTimes is TimeAvailability.Daily

                // Each bound falls back on its own: earliest to 9:00 and latest to 20:00, while
                // isEnabled is always taken from the backend. For example, earliest 10:30 with no
                // latest gives TimeSlot(10, 30, 20, 0, isEnabled). A missing day uses TimeSlot()'s
                // own defaults instead.
                val sundayTimes = (schedulingSettings.availableTimes as? TimeAvailability.Daily)?.daily?.sunday
                val sunday = if (null != sundayTimes) {
                    TimeSlot(
                        sundayTimes.earliest?.hour ?: 9,
                        sundayTimes.earliest?.minute ?: 0,
                        sundayTimes.latest?.hour ?: 20,
                        sundayTimes.latest?.minute ?: 0,
                        sundayTimes.isEnabled
                    )
                } else {
                    TimeSlot()
                }

                // Same per-field fallback as Sunday, so Monday's defaults change only if every
                // day's block is changed to match.
                val mondayTimes = (schedulingSettings.availableTimes as? TimeAvailability.Daily)?.daily?.monday
                val monday = if (null != mondayTimes) {
                    TimeSlot(
                        mondayTimes.earliest?.hour ?: 9,
                        mondayTimes.earliest?.minute ?: 0,
                        mondayTimes.latest?.hour ?: 20,
                        mondayTimes.latest?.minute ?: 0,
                        mondayTimes.isEnabled
                    )
                } else {
                    TimeSlot()
                }

                val tuesdayTimes = (schedulingSettings.availableTimes as? TimeAvailability.Daily)?.daily?.tuesday
                val tuesday = if (null != tuesdayTimes) {
                    TimeSlot(
                        tuesdayTimes.earliest?.hour ?: 9,
                        tuesdayTimes.earliest?.minute ?: 0,
                        tuesdayTimes.latest?.hour ?: 20,
                        tuesdayTimes.latest?.minute ?: 0,
                        tuesdayTimes.isEnabled
                    )
                } else {
                    TimeSlot()
                }

                val wednesdayTimes = (schedulingSettings.availableTimes as? TimeAvailability.Daily)?.daily?.wednesday
                val wednesday = if (null != wednesdayTimes) {
                    TimeSlot(
                        wednesdayTimes.earliest?.hour ?: 9,
                        wednesdayTimes.earliest?.minute ?: 0,
                        wednesdayTimes.latest?.hour ?: 20,
                        wednesdayTimes.latest?.minute ?: 0,
                        wednesdayTimes.isEnabled
                    )
                } else {
                    TimeSlot()
                }

                val thursdayTimes = (schedulingSettings.availableTimes as? TimeAvailability.Daily)?.daily?.thursday
                val thursday = if (null != thursdayTimes) {
                    TimeSlot(
                        thursdayTimes.earliest?.hour ?: 9,
                        thursdayTimes.earliest?.minute ?: 0,
                        thursdayTimes.latest?.hour ?: 20,
                        thursdayTimes.latest?.minute ?: 0,
                        thursdayTimes.isEnabled
                    )
                } else {
                    TimeSlot()
                }

                val fridayTimes = (schedulingSettings.availableTimes as? TimeAvailability.Daily)?.daily?.friday
                val friday = if (null != fridayTimes) {
                    TimeSlot(
                        fridayTimes.earliest?.hour ?: 9,
                        fridayTimes.earliest?.minute ?: 0,
                        fridayTimes.latest?.hour ?: 20,
                        fridayTimes.latest?.minute ?: 0,
                        fridayTimes.isEnabled
                    )
                } else {
                    TimeSlot()
                }

                // Saturday finishes the week with the same fallbacks; the seven slots are kept as
                // separate values because MainAvailabilityState has one field per day.
                val saturdayTimes = (schedulingSettings.availableTimes as? TimeAvailability.Daily)?.daily?.saturday
                val saturday = if (null != saturdayTimes) {
                    TimeSlot(
                        saturdayTimes.earliest?.hour ?: 9,
                        saturdayTimes.earliest?.minute ?: 0,
                        saturdayTimes.latest?.hour ?: 20,
                        saturdayTimes.latest?.minute ?: 0,
                        saturdayTimes.isEnabled
                    )
                } else {
                    TimeSlot()
                }

                // The when covers all three DateRange kinds with no else, so adding a new kind
                // makes this fail to compile until it is mapped here.
                val availabilityDates = when (schedulingSettings.availableDates) {
                    DateRange.None -> DateRangeType.Indefinitely
                    is DateRange.SlidingPeriod -> DateRangeType.NextNumberOfDays
                    is DateRange.AbsolutePeriod -> DateRangeType.Specified
                }

                // Defaults to the fifth entry (quantity 5) when there is no sliding period
                val nextNumberOfDaysValue = NextNumberOfDays.values()[((schedulingSettings.availableDates as? DateRange.SlidingPeriod)?.slidingPeriod?.quantity?.minus(1)
                    ?: 4).coerceIn(0, NextNumberOfDays.values().lastIndex)]

                // An absolute period keeps its backend endpoints. Otherwise the range starts at
                // today's midnight in UTC and ends one month later, so opened on the 15th it runs
                // from the 15th to the 15th of the next month. This default is built even when the
                // range type is Indefinitely or NextNumberOfDays, so the field is never null.
                val specificDateRange = (schedulingSettings.availableDates as? DateRange.AbsolutePeriod)?.let {
                    DateTimeRange(
                        start = it.absolutePeriod.earliest.toDateTime(),
                        end = it.absolutePeriod.latest.toDateTime(),
                    )
                } ?: DateTimeRange(
                    DateTime.now(DateTimeZone.UTC).withTime(0, 0, 0, 0),
                    DateTime.now(DateTimeZone.UTC).withTime(0, 0, 0, 0).plusMonths(1)
                )

                // Overlap is allowed only for the Overlapping strategy; any other exclusivity
                // value gives false.
                val showingLengthState = ShowingLengthState(
                    length = appointmentSettings.durations.default.toShowingLength(),
                    shouldAllowOverlap = appointmentSettings.exclusivity.current == WellKnownSchedulingExclusivityStrategy.Overlapping
                )

                // The minimum notice may be null, as the safe call on unit shows;
                // advanceNoticeLength is called on it as a nullable receiver and decides the
                // length itself.
                val validity = appointmentSettings.advancedNotice.minimum

                val advanceNotice = AdvanceNoticeState(
                    length = validity.advanceNoticeLength(),
                    type = when (validity?.unit) {
                        // Units smaller than an hour, a missing unit and None all show as minutes,
                        // and weeks fold into days. For example, a unit of Week gives type Days,
                        // while the number shown comes from advanceNoticeLength.
                        null, CommonTimeUnit.None, CommonTimeUnit.Second, CommonTimeUnit.Minute -> AdvanceNoticeType.Minutes
                        CommonTimeUnit.Hour -> AdvanceNoticeType.Hours
                        CommonTimeUnit.Day, CommonTimeUnit.Week -> AdvanceNoticeType.Days
                    }
                )

                // Gathers the per-day slots, the date range choice with both of its possible
                // values, the showing length and the advance notice into one snapshot for the
                // screen.
                val settingsData = MainAvailabilityState(
                    isCustomTimeSlot = isTimeAvailabilityDaily,
                    customTimeSlotSunday = sunday,
                    customTimeSlotMonday = monday,
                    customTimeSlotTuesday = tuesday,
                    customTimeSlotWednesday = wednesday,
                    customTimeSlotThursday = thursday,
                    customTimeSlotFriday = friday,
                    customTimeSlotSaturday = saturday,
                    dateRangeType = availabilityDates,
                    nextNumberOfDays = nextNumberOfDaysValue,
                    specifiedDateRange = specificDateRange,
                    showingLengthState = showingLengthState,
                    advanceNoticeState = advanceNotice
                )
                Lce.Content(settingsData)
            }
        }

    /**
     * The elvis return leaves the function before anything reaches the repository, so no page-view
     * event is tracked when promoParameters is null; the listing id is sent as a decimal string.
     */
    suspend fun trackEvent(listingId: Long, promoParameters: HsPromoParameters?) {
        showingsSettingsRepository.trackEvent(
            TrackEventData.ShowingsSettingsPageViewed(
                promoParams = promoParameters ?: return,
                listingId = listingId.toString()
            )
        )
    }


}
