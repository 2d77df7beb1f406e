package com.zenribex.showings.listings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenribex.DeviceApp
import com.zenribex.R
import com.zenribex.showings.ShowingScreens
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A listing's showing report: from "Showings", "My listings' showings" on the agents tab, the listing's
 * "View report" counts the request another agent made; the program's screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ListingShowingReportJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun crashesFail() = Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    @Test
    fun aListingAgentSeesARequestInItsListingsReport() {
        ShowingScreens.giveShowingsProduct(2001)
        ShowingScreens.giveShowingsProduct(2002)
        ShowingScreens.bookShowing(2002, "Saturday tour", LocalDate.now().plusDays(2), 10)
        val listings = ShowingScreens.center("alex@example.com", R.string.pro_tab_showings_listings)
        ShowingScreens.scrollTo(listings, app.getString(R.string.view_report))
        ShowingScreens.tap(listings, app.getString(R.string.view_report))
        ShowingScreens.waitFor(listings, "Pending requests")
        val texts = ShowingScreens.texts(listings)
        assertEquals("1", texts[texts.indexOf("Pending requests") - 1])
        // the graph of showings over time has the day the request was made
        ShowingScreens.scrollTo(listings, app.getString(R.string.total_showings_in_the_past_x_days, 1))
    }
}
