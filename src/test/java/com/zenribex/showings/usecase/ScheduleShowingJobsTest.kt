package com.zenribex.showings.usecase

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.core.data.GsonManager
import com.zenribex.showings.ShowingScreens
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.HsPropertyAddressItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Booking a showing from a home's page (job 31): the program's screens from their starter, signed in at the browser,
 * against the server stand-in (one sign-in a JVM: the program keeps its server and session in statics).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ScheduleShowingJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val store get() = DeviceApp.server.store()

    @Before
    fun crashesFail() = Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    private fun home(id: Int) = GsonManager.getInstance()
        .fromJson(store.table("propertyaddresses").first { it.get("ID").asInt == id }, HsPropertyAddressItem::class.java).delegate()

    @Test
    fun aShowingIsBookedFromTheHomePage() {
        // a buyer's agent with the showings product books a showing of alex's listing (12 River Rd)
        ShowingScreens.giveShowingsProduct(2002)
        Person.signIn("pat@example.com")
        val page = Person.start(Intent(app, ActivityEndpoint::class.java).putExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG, home(100))).get()
        ShowingScreens.waitFor(page, "10:00 AM")
        ShowingScreens.tap(page, app.getString(R.string.schedule_showing))

        val schedule = Person.next(page).get()
        ShowingScreens.waitFor(schedule, "11:00 AM")
        ShowingScreens.tap(schedule, "11:00 AM")
        ShowingScreens.tap(schedule, app.getString(R.string.wizard_next))
        ShowingScreens.type(schedule, 0, "Saturday tour")
        ShowingScreens.tap(schedule, app.getString(R.string.wizard_next))
        ShowingScreens.waitFor(schedule, app.getString(R.string.your_itinerary_has_been_created))
        val itinerary = store.table("showingsitineraries/itinerary").single()
        assertEquals("Saturday tour", itinerary.get("Name").asString)
        assertEquals(2002, itinerary.get("UserID").asInt)
        // the request waits for the listing agent's answer
        val request = store.table("showingsreservations/reservation").single()
        assertEquals(2001, request.get("HostUserID").asInt)
        assertEquals(11, request.getAsJsonObject("Request").getAsJsonObject("Start").get("Hour").asInt)
    }
}
