package com.zenribex.core

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.zenribex.common.models.TimeOfDay
import com.zenribex.core.data.GsonManager
import com.zenribex.rebny.models.CityMode
import com.zenribex.searchbycommute.SearchByCommuteActivity
import com.zenribex.showings.common.BookingStatus
import com.zenribex.showings.common.ShowingType
import com.zenribex.showings.common.TourType
import com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelActivity
import com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelViewModel
import com.zenribex.showings.itinerary.models.ShowingItineraryItem
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.endApp
import java.util.UUID
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Screens that the program's Hilt component serves open with the intents their starters give: each gets what it
 * injects, and a view model with constructor arguments is made by the component's view-model map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class ScreensGetWhatTheyInjectTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun tearDown() = endApp()

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    @Test
    fun cancellingAShowingMakesItsViewModelFromTheIntent() {
        val address = GsonManager.instance.fromJson(
            """{"ID": 900, "FullStreetAddress": "3 Brook Way", "City": "Springfield", "State": "PA", "Zip": "19001"}""",
            HsPropertyAddressItem::class.java,
        )
        val showing = ShowingItineraryItem.Reservation(UUID.randomUUID(), BookingStatus.Confirmed, DateTime.now().plusDays(1), "",
            listOf(address.delegate()), UUID.randomUUID(), TimeOfDay(15), TourType.InPerson, ShowingType.FirstShowing, null)
        val screen = open(ShowingItineraryCancelActivity.getIntent(app, showing, false)) as AppCompatActivity
        // the one the screen asked for: the Hilt factory made it with the intent's extras as its saved state
        val viewModel = ViewModelProvider(screen)[ShowingItineraryCancelViewModel::class.java]
        assertEquals("3 Brook Way", viewModel.state.value.showUnitAddress)
    }

    @Test
    fun commuteSearchOpensWithItsViewModelFactory() {
        // onCreate asks for its view model through the injected factory as it lists the places
        val screen = open(SearchByCommuteActivity.getIntent(app, CityMode.NONE)) as AppCompatActivity
        assertEquals("Search by Commute", screen.supportActionBar?.title)
    }
}
