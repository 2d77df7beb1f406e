package com.zenribex.showings.listings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenribex.DeviceApp
import com.zenribex.Person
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
 * A listing agent's showing settings: from "Showings", "My listings' showings" on the agents tab, the
 * listing's "Showing settings"; the program's screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ListingShowingSettingsJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun crashesFail() = Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    @Test
    fun aListingAgentHasEveryApproverConfirmItsShowings() {
        ShowingScreens.giveShowingsProduct(2001)
        val listings = ShowingScreens.center("alex@example.com", R.string.pro_tab_showings_listings)
        ShowingScreens.scrollTo(listings, app.getString(R.string.showing_settings))
        ShowingScreens.tap(listings, app.getString(R.string.showing_settings))
        ShowingScreens.waitFor(listings, "Confirm all")
        ShowingScreens.tap(listings, "Confirm all")
        val showing = DeviceApp.server.store().table("showingsconfiguration/showing").first { it.get("ListingId").asInt == 5100 }
        assertTrue(Person.waitFor { showing.toString().contains("\"ApprovalRequired\":{\"Cardinality\":2}") })
    }
}
