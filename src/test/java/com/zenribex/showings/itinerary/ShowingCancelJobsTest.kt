package com.zenribex.showings.itinerary

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.showings.ShowingScreens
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
 * Cancelling: from "Showings", "Itineraries" on the agents tab, a showing from its details (Details, VIEW, Cancel),
 * then the itinerary: Edit, the itinerary's delete mark, then "Cancel itinerary" on the cancel screen; the server cancels it
 * with its showing requests, and the list no longer holds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ShowingCancelJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun crashesFail() = Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    @Test
    fun anItineraryIsCancelledFromMyItineraries() {
        ShowingScreens.giveShowingsProduct(2002)
        ShowingScreens.bookShowing(2002, "Saturday tour", LocalDate.now().plusDays(2), 10)
        var center = ShowingScreens.center("pat@example.com", R.string.pro_tab_showings_itineraries)
        ShowingScreens.waitFor(center, "Saturday tour")
        // first its showing alone, from its details (Details, VIEW, Cancel): the itinerary's cell shows the reason and note
        ShowingScreens.tap(center, app.getString(R.string.details))
        ShowingScreens.scrollTo(center, "VIEW")
        ShowingScreens.tap(center, "VIEW")
        ShowingScreens.tap(center, app.getString(R.string.showings_cancel))
        ShowingScreens.type(center, 0, "Our client is travelling")
        ShowingScreens.tap(center, app.getString(R.string.cancel_showing))
        ShowingScreens.waitFor(center, "Listing agent contact information")
        (center as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        ShowingScreens.waitFor(center, app.getString(R.string.no_longer_interested) + ". Our client is travelling")
        // back from the itinerary: the program opens "My itineraries" anew
        (center as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        center = Person.next(center).get()
        ShowingScreens.waitFor(center, "Saturday tour")
        assertTrue(Person.tap(center, app.getString(R.string.menu_item_edit_item)))
        ShowingScreens.tap(center, app.getString(R.string.cd_zenribex_showings_logo))
        ShowingScreens.waitFor(center, app.getString(R.string.cancel_itinerary))
        ShowingScreens.type(center, 0, "Rain all day")
        ShowingScreens.tap(center, app.getString(R.string.cancel_itinerary))
        ShowingScreens.waitFor(center, app.getString(R.string.create_itinerary))
        assertTrue("Saturday tour" !in ShowingScreens.texts(center))
        val itinerary = DeviceApp.server.store().table("showingsitineraries/itinerary").single()
        assertTrue(itinerary.get("Cancelled").asBoolean)
        val reservation = DeviceApp.server.store().table("showingsreservations/reservation").single()
        assertEquals(5, reservation.get("Status").asInt)
        assertEquals("Rain all day", reservation.getAsJsonObject("Request").getAsJsonObject("Cancellation").get("Message").asString)
    }
}
