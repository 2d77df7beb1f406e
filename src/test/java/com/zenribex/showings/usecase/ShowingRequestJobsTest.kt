package com.zenribex.showings.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.core.data.GsonManager
import com.zenribex.messaging.model.HsConversationMessageShowingRequestItem
import com.zenribex.messaging.model.toShowingItinerary
import com.zenribex.showings.ShowingScreens
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.itinerary.cancel.ShowingCancelActivity
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A showing request reaches the listing agent as a message row; "Decline" there opens the decline screen, which denies
 * the reservation on the server (job 35).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ShowingRequestJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val store get() = DeviceApp.server.store()
    private val day = LocalDate.now().plusDays(2)

    @Before
    fun crashesFail() = Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    @Test
    fun theListingAgentDeclinesARequestFromItsMessage() {
        val reservation = "7e5e0000-0000-4000-8000-000000000001"
        store.add("showingsreservations/reservation", JsonParser.parseString("""
            {"Id":"$reservation","ShowingId":"5e1c0000-0000-4000-8000-000000005100","HostUserID":2001,"UserID":1001,"Status":1,
             "AvailableActions":[1,2],"Request":{"CreatedOnUtc":"2030-01-01T00:00:00Z","CreatedBy":{"Id":"${java.util.UUID.randomUUID()}"},
               "Status":1,"Method":1,"Reason":1,"BookingStrategy":1,"ApprovalCardinality":1,
               "Date":{"Year":${day.year},"Month":${day.monthOfYear},"Day":${day.dayOfMonth}},"Start":{"Hour":10,"Minute":0,"Second":0},
               "End":{"Hour":11,"Minute":0,"Second":0},"StartUtc":"2030-01-01T00:00:00Z","EndUtc":"2030-01-01T00:00:00Z"}}""").asJsonObject)
        val request = JsonParser.parseString("""{"ReservationId":"$reservation","ApprovalCardinality":1,"State":1,"StartTime":{"Hour":10,"Minute":0}}""")
            .asJsonObject.apply { add("PropertyAddress", store.table("propertyaddresses").first { it.get("ID").asInt == 100 }) }
        val row = GsonManager.getInstance().fromJson(request, HsConversationMessageShowingRequestItem::class.java)
        Person.signIn("alex@example.com")
        // "Decline" on the request's message row
        val decline = Person.start(ShowingCancelActivity.getIntent(app, row.toShowingItinerary(), true, ShowingsSourceType.HsMessage))
        ShowingScreens.waitFor(decline.get(), "12 River Rd")
        ShowingScreens.type(decline.get(), 0, "Away that day")
        ShowingScreens.tap(decline.get(), app.getString(R.string.decline_showing))
        assertTrue(Person.waitFor { decline.get().isFinishing })
        val denied = store.table("showingsreservations/reservation").single()
        assertEquals(4, denied.get("Status").asInt)
        assertEquals("Away that day", denied.get("Message").asString)
    }
}
