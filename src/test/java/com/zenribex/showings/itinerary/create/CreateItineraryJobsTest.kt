package com.zenribex.showings.itinerary.create

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenribex.DeviceApp
import com.zenribex.R
import com.zenribex.showings.ShowingScreens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A new itinerary from "Showings", "Itineraries" on the agents tab: "Create itinerary", then the address search of "Add a listing"
 * (one sign-in a JVM: the program keeps its server and session in statics).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class CreateItineraryJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun crashesFail() = Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    @Test
    fun theSearchOffersOnlyHomesThatTakeShowingRequests() {
        ShowingScreens.giveShowingsProduct(2002)
        val center = ShowingScreens.center("pat@example.com", R.string.pro_tab_showings_itineraries)
        ShowingScreens.waitFor(center, app.getString(R.string.create_itinerary))
        ShowingScreens.tap(center, app.getString(R.string.create_itinerary))
        ShowingScreens.tap(center, app.getString(R.string.enter_address_placeholder))
        // "St" finds 48 Mill St, listed for sale, and 88 Elm St, which has no listing
        ShowingScreens.type(center, 0, "St")
        ShowingScreens.waitFor(center, "48 Mill St")
        val offered = ShowingScreens.texts(center)
        assertTrue("a home with no listing is offered: $offered", "88 Elm St" !in offered)
    }
}
