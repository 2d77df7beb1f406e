package com.zenribex.showings.usecase

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.showings.ShowingScreens
import com.zenribex.snap.activity.ActivityEndpoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Booking a showing from a home's page: the program's screens from their starter, signed in at the browser,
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

    @Test
    fun aShowingIsBookedFromTheHomePage() {
        // a buyer's agent with the showings product books a showing of alex's listing (12 River Rd)
        ShowingScreens.giveShowingsProduct(2002)
        val main = Person.signIn("pat@example.com").get()
        // the homes tab lists the homes in view: the person scrolls down to 12 River Rd and opens its page
        assertTrue(Person.waitFor { Person.texts(main).contains("48 Mill St") })
        val homes = Person.views(main.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }
        repeat(5) { if ("12 River Rd" !in Person.texts(main)) homes.scrollBy(0, homes.height).also { Person.waitFor(1) } }
        assertTrue(Person.tap(main, "12 River Rd"))
        val page = Person.next(main).get()
        assertTrue(page is ActivityEndpoint)
        ShowingScreens.waitFor(page, "10:00 AM")
        ShowingScreens.tap(page, app.getString(R.string.schedule_showing))

        val schedule = Person.next(page).get()
        // the person books tomorrow at 11 (today's may be past, or within the listing's two hours' notice): picks the day,
        // swipes its times back to the first, 9:00, then on to 11
        val tomorrow = java.time.LocalDate.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("MMM d", java.util.Locale.US))
        ShowingScreens.waitFor(schedule, tomorrow)
        ShowingScreens.tap(schedule, tomorrow)
        ShowingScreens.scrollTo(schedule, "9:00 AM", x = -5000f, y = 0f)
        ShowingScreens.scrollTo(schedule, "11:00 AM", x = 200f, y = 0f)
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
