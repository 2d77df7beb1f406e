package com.zenribex.showings.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.showings.ShowingScreens
import com.zenribex.showings.itinerary.cancel.ShowingCancelActivity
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
 * A showing request reaches the listing agent as a message row in its thread; "Decline" there opens the decline screen, which denies
 * the reservation on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ShowingRequestJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val store get() = DeviceApp.server.store()
    private val day = LocalDate.now().plusDays(2)

    @Before
    fun crashesFail() = Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    @Test
    fun theListingAgentDeclinesARequestFromItsMessage() {
        ShowingScreens.giveShowingsProduct(2002)
        ShowingScreens.bookShowing(2002, "Saturday tour", day, 10)
        val main = Person.signIn("alex@example.com").get()
        // the request's message row in the listing agent's thread with the buyer's agent: "Decline"
        Person.tab(main, R.id.messages)
        assertTrue(Person.waitFor { Person.tap(main, "Alex and Pat") })
        val thread = Person.next(main).get()
        assertTrue(Person.waitFor { Person.tap(thread, app.getString(R.string.decline)) })
        val decline = Person.next(thread)
        assertTrue(decline.get() is ShowingCancelActivity)
        ShowingScreens.waitFor(decline.get(), "12 River Rd")
        ShowingScreens.type(decline.get(), 0, "Away that day")
        ShowingScreens.tap(decline.get(), app.getString(R.string.decline_showing))
        assertTrue(Person.waitFor { decline.get().isFinishing })
        val denied = store.table("showingsreservations/reservation").single()
        assertEquals(4, denied.get("Status").asInt)
        assertEquals("Away that day", denied.get("Message").asString)
    }
}
