package com.zenribex.showings.itinerary

import android.app.Application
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * An itinerary's cancel (Edit, the itinerary's delete mark, "Cancel itinerary") that can't reach the server says so. A class of its own, as a second sign-in in one JVM loses its session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ItineraryCancelFailureTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    @Test
    fun anItineraryCancelThatCannotReachTheServerSaysSo() {
        ShowingScreens.giveShowingsProduct(2002)
        ShowingScreens.bookShowing(2002, "Saturday tour", LocalDate.now().plusDays(2), 10)
        val center = ShowingScreens.center("pat@example.com", R.string.pro_tab_showings_itineraries)
        ShowingScreens.waitFor(center, "Saturday tour")
        assertTrue(Person.tap(center, app.getString(R.string.menu_item_edit_item)))
        ShowingScreens.tap(center, app.getString(R.string.cd_zenribex_showings_logo))
        ShowingScreens.waitFor(center, app.getString(R.string.cancel_itinerary))
        DeviceApp.server.stop()
        ShowingScreens.tap(center, app.getString(R.string.cancel_itinerary))
        Person.waitFor(10) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
    }
}
