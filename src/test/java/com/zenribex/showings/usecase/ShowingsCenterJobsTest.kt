package com.zenribex.showings.usecase

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.showings.ShowingScreens
import com.zenribex.showings.ShowingsActivity
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.common.ShowingNavigationItem
import com.zenribex.core.data.GsonManager
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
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
 * The showings center (job 32): an agent with the showings product opens "Showings", "Itineraries" on the agents tab,
 * finds the itinerary it booked and opens its details. A listing's showings from its listing admin panel: the listing
 * agent makes every approver confirm (job 34) and sees a request in the listing's report (job 36).
 * The program's screens against the server stand-in.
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
        val main = Person.signIn("pat@example.com").get()
        Person.tab(main, R.id.agents)
        ShowingScreens.tap(main, app.getString(R.string.pro_tab_zenribex_showings))
        ShowingScreens.tap(main, app.getString(R.string.pro_tab_showings_itineraries))
        val center = Person.next(main).get()
        assertTrue(center is ShowingsActivity)
        ShowingScreens.waitFor(center, "Saturday tour")
        assertTrue(ShowingScreens.texts(center).contains(app.resources.getQuantityString(R.plurals.x_showings, 1, 1)))
        ShowingScreens.tap(center, app.getString(R.string.details))
        ShowingScreens.waitFor(center, app.getString(R.string.add_client))
    }

    /** alex signs in and opens [item] for 12 River Rd, as its listing admin panel does. */
    private fun listingShowings(item: (PropertyAddressItemDelegate) -> ShowingNavigationItem): Activity {
        Person.signIn("alex@example.com")
        val home = GsonManager.getInstance().fromJson(DeviceApp.server.store().table("propertyaddresses").first { it.get("ID").asInt == 100 },
            HsPropertyAddressItem::class.java).delegate()
        return Person.start(ShowingsActivity.getIntent(app, item(home))).get()
    }

    @Test
    fun aListingAgentHasEveryApproverConfirmItsShowings() {
        ShowingScreens.giveShowingsProduct(2001)
        val settings = listingShowings { ShowingNavigationItem.Settings(it, ShowingsSourceType.ListingAdminPanel) }
        ShowingScreens.waitFor(settings, "Confirm all")
        ShowingScreens.tap(settings, "Confirm all")
        val showing = DeviceApp.server.store().table("showingsconfiguration/showing").first { it.get("ListingId").asInt == 5100 }
        assertTrue(Person.waitFor { showing.toString().contains("\"ApprovalRequired\":{\"Cardinality\":2}") })
    }

    @Test
    fun aListingAgentSeesARequestInItsListingsReport() {
        ShowingScreens.giveShowingsProduct(2001)
        ShowingScreens.giveShowingsProduct(2002)
        ShowingScreens.bookShowing(2002, "Saturday tour", LocalDate.now().plusDays(2), 10)
        val report = listingShowings { ShowingNavigationItem.Report(it, false, ShowingsSourceType.ListingAdminPanel) }
        ShowingScreens.waitFor(report, "Pending requests")
        val texts = ShowingScreens.texts(report)
        assertEquals("1", texts[texts.indexOf("Pending requests") - 1])
    }
}
