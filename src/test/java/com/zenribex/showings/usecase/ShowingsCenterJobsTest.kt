package com.zenribex.showings.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenribex.DeviceApp
import com.zenribex.R
import com.zenribex.showings.ShowingScreens
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The showings center: an agent with the showings product opens "Showings", "Itineraries" on the agents tab,
 * finds the itinerary it booked, opens its details and the showing's own; the program's screens against
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ShowingsCenterJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun crashesFail() = Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    @Test
    fun anAgentOpensItsItineraryFromTheAgentsTab() {
        ShowingScreens.giveShowingsProduct(2002)
        ShowingScreens.bookShowing(2002, "Saturday tour", LocalDate.now().plusDays(2), 10)
        val center = ShowingScreens.center("pat@example.com", R.string.pro_tab_showings_itineraries)
        ShowingScreens.waitFor(center, "Saturday tour")
        assertTrue(ShowingScreens.texts(center).contains(app.resources.getQuantityString(R.plurals.x_showings, 1, 1)))
        ShowingScreens.tap(center, app.getString(R.string.details))
        ShowingScreens.waitFor(center, app.getString(R.string.add_client))
        // the showing's VIEW opens its details, asked by the itinerary and its item
        ShowingScreens.scrollTo(center, "VIEW")
        ShowingScreens.tap(center, "VIEW")
        ShowingScreens.waitFor(center, "Listing agent contact information")
        assertTrue(ShowingScreens.texts(center).containsAll(listOf("10:00AM - 11:00AM", "Alex Agent", "Cancel")))
    }
}
