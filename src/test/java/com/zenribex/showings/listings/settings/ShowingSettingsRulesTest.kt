package com.zenribex.showings.listings.settings

import androidx.test.core.app.ApplicationProvider
import com.zenribex.backendmodels.showings.ShowingActivityLogType
import com.zenribex.common.models.TimeOfDay
import com.zenribex.core.data.GsonManager
import com.zenribex.showings.backend.models.details.AppointmentBookingStrategyModel
import com.zenribex.showings.backend.models.details.ApprovalRequiredSettingsModel
import com.zenribex.showings.listings.settings.models.BookingStrategy
import com.zenribex.showings.mapping.toBookingStrategy
import com.zenribex.showings.mapping.toConfirmationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A listing agent's showing settings: availability time slots and how a booking is confirmed; the names of the showing activity log's entries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowingSettingsRulesTest {

    @Test
    fun slotEditKeepsStartBeforeEnd() {
        val slot = TimeSlot(startTimeHour = 9, endTimeHour = 17)
        assertEquals(TimeSlot(10, 30, 17, 0), slot.getUpdatedTimeSlot(TimeOfDay(10, 30), isStartTime = true))
        // a start after the end swaps them
        assertEquals(TimeSlot(17, 0, 18, 15), slot.getUpdatedTimeSlot(TimeOfDay(18, 15), isStartTime = true))
        // an end before the start swaps them
        assertEquals(TimeSlot(8, 0, 9, 0), slot.getUpdatedTimeSlot(TimeOfDay(8, 0), isStartTime = false))
    }

    @Test
    fun sameHourIsOrderedByMinutes() {
        val slot = TimeSlot(9, 30, 10, 0)
        assertEquals(TimeSlot(9, 30, 9, 45), slot.getUpdatedTimeSlot(TimeOfDay(9, 45), isStartTime = false))
        assertEquals(TimeSlot(9, 15, 9, 30), TimeSlot(9, 30, 9, 30).getUpdatedTimeSlot(TimeOfDay(9, 15), isStartTime = false))
        assertEquals(TimeSlot(10, 0, 10, 20), slot.getUpdatedTimeSlot(TimeOfDay(10, 20), isStartTime = true))
    }

    @Test
    fun approvalCardinalityFromTheServerPicksTheConfirmation() {
        fun strategy(json: String) = AppointmentBookingStrategyModel.ApprovalRequired(
            GsonManager.instance.fromJson(json, ApprovalRequiredSettingsModel::class.java)
        )
        assertEquals(BookingStrategy.ConfirmAll, strategy("""{"Cardinality":2}""").toBookingStrategy())
        assertEquals(ConfirmationType.ConfirmAny, strategy("""{"Cardinality":1}""").toConfirmationType())
        // an unknown cardinality asks for any one approval
        assertEquals(BookingStrategy.ConfirmAny, strategy("""{"Cardinality":9}""").toBookingStrategy())
        assertEquals(BookingStrategy.GoAndShow, AppointmentBookingStrategyModel.Automatic.toBookingStrategy())
    }

    @Test
    fun activityLogTypesNameTheirEntries() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val names = ShowingActivityLogType.values().filter { it != ShowingActivityLogType.None }.map { app.getString(it.descriptionRes) }
        assertEquals("Showing requested", names.first())
        assertEquals(names.size, names.toSet().size)
    }
}
