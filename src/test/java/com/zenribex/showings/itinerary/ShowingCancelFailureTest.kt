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
 * A showing's cancel (Details, VIEW, Cancel, "Cancel showing") that can't reach the server says so and stays on the
 * cancel screen. A class of its own, as a second sign-in in one JVM loses its session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ShowingCancelFailureTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    @Test
    fun aCancelThatCannotReachTheServerSaysSoAndStays() {
        ShowingScreens.giveShowingsProduct(2002)
        ShowingScreens.bookShowing(2002, "Saturday tour", LocalDate.now().plusDays(2), 10)
        val center = ShowingScreens.center("pat@example.com", R.string.pro_tab_showings_itineraries)
        ShowingScreens.waitFor(center, "Saturday tour")
        ShowingScreens.tap(center, app.getString(R.string.details))
        ShowingScreens.scrollTo(center, "VIEW")
        ShowingScreens.tap(center, "VIEW")
        ShowingScreens.tap(center, app.getString(R.string.showings_cancel))
        DeviceApp.server.stop()
        ShowingScreens.tap(center, app.getString(R.string.cancel_showing))
        Person.waitFor(10) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertTrue(app.getString(R.string.cancel_showing) in ShowingScreens.texts(center))
    }
}
