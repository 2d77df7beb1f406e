package com.zenribex.showings.itinerary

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
 * "Showings", "Itineraries" on the agents tab lists an itinerary that has no showings yet, and its "Add showing" adds one (one
 * sign-in a JVM: the program keeps its server and session in statics).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class MyItinerariesJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun crashesFail() = Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    @Test
    fun anItineraryWithoutShowingsIsListed() {
        ShowingScreens.giveShowingsProduct(2002)
        ShowingScreens.planItinerary(2002, "Open house day", LocalDate.now().plusDays(3))
        val center = ShowingScreens.center("pat@example.com", R.string.pro_tab_showings_itineraries)
        ShowingScreens.waitFor(center, "Open house day")
        assertTrue(ShowingScreens.texts(center).contains(app.resources.getQuantityString(R.plurals.x_showings, 0, 0)))
        // an upcoming itinerary's second button says what it does: it adds a showing to the itinerary
        ShowingScreens.tap(center, app.getString(R.string.add_showing))
        ShowingScreens.waitFor(center, app.getString(R.string.add_a_listing))
    }
}
