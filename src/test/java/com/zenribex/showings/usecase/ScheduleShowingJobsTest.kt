package com.zenribex.showings.usecase

import com.google.gson.JsonParser
import com.zenribex.analytics.AnalyticsRepository
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import com.zenribex.showings.backend.repo.ShowingsAvailabilityRepository
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository
import com.zenribex.showings.backend.repo.ShowingsReservationsRepository
import com.zenribex.showings.itinerary.ShowingService
import com.zenribex.showings.itinerary.cancel.ShowingsItineraryMessageApproveUseCase
import com.zenribex.showings.itinerary.models.BookingType
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Booking a showing (job 31) reads the listing's availability from the server; a listing agent approves a
 * request (job 35). The program's use cases and repositories over its Retrofit services, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScheduleShowingJobsTest {
    private lateinit var server: StubServer
    private val showingId = UUID.fromString("5e1c0000-0000-4000-8000-000000000042")

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    private val retrofit by lazy { programRetrofit(server.baseUrl()) }
    private val repoHelper = RepoHelper(Dispatchers.IO)

    private fun scheduleUseCase(): ScheduleShowingUseCase {
        val availability = ShowingsAvailabilityRepository(retrofit.create(com.zenribex.showings.backend.service.ShowingAvailabilityService::class.java), repoHelper)
        val itineraries = ShowingsItinerariesRepository(retrofit.create(com.zenribex.showings.backend.service.ShowingItineraryService::class.java),
            retrofit.create(com.zenribex.showings.backend.service.ShowingsReservationsService::class.java), repoHelper)
        val analytics = AnalyticsRepository(retrofit.create(com.zenribex.analytics.AnalyticsService::class.java), repoHelper)
        return ScheduleShowingUseCase(availability, itineraries, availability, analytics, Schedulers.trampoline())
    }

    private fun slot(hour: Int, availability: Int, vararg features: Int) =
        """{"Primary":{"Label":"$hour:00","StartTime":{"Hour":$hour,"Minute":0},"EndTime":{"Hour":${hour + 1},"Minute":0},
           "Availability":$availability,"Features":${features.toList()}},"Alternates":[]}"""

    /** The listing's showing as the server holds it: one day with slots, and one without. */
    private fun seedAvailability(listingId: Int, vararg slots: String) {
        server.store().add("showingsavailability/availability", JsonParser.parseString("""
            {"ListingId":$listingId,"Service":1,"ZenribexShowing":{"ShowingId":"$showingId","Availability":[]},
             "Availability":[{"Day":{"Year":2031,"Month":5,"Day":6},"Slots":[${slots.joinToString(",")}]},
                             {"Day":{"Year":2031,"Month":5,"Day":7},"Slots":[]}]}""").asJsonObject)
    }

    @Test
    fun scheduleShowingOffersTheListingsFirstOpenSlot() = runBlocking {
        seedAvailability(42, slot(9, 2), slot(10, 1, 3), slot(11, 1, 1))
        val info = scheduleUseCase().getShowingInfo(42)!!
        assertEquals(ShowingService.Zenribex, info.service)
        assertEquals(showingId, info.showingId)
        val availability = info.availability!!
        // the booked 9:00 slot is shown but not chosen; 10:00 books instantly
        assertEquals(10, availability.selectedSlot.dateTime.hourOfDay)
        assertEquals(BookingType.GoAndShow, availability.selectedSlot.bookingType)
        assertEquals(BookingType.ReserveInstantly, availability.slots[2].bookingType)
        // a day without slots is one unavailable slot at midnight
        assertEquals(4, availability.slots.size)
        assertFalse(availability.slots[3].available)
        assertEquals(0, availability.slots[3].dateTime.hourOfDay)
    }

    @Test
    fun noOpenSlotMeansNoAvailability() = runBlocking {
        seedAvailability(43, slot(9, 2), slot(10, 0))
        assertNull(scheduleUseCase().getShowingInfo(43)!!.availability)
    }

    @Test
    fun approveShowingRequestReachesTheServer() = runBlocking {
        val reservation = UUID.randomUUID()
        server.store().add("showingsreservations/reservation", JsonParser.parseString("""
            {"Id":"$reservation","ShowingId":"${UUID.randomUUID()}","Status":1,"Visitors":{},"Hosts":{},"AvailableActions":[1,2],
             "Request":{"CreatedOnUtc":"2030-01-01T00:00:00Z","CreatedBy":{"Id":"${UUID.randomUUID()}"},"Status":1,"Method":1,"Reason":1,
               "BookingStrategy":1,"ApprovalCardinality":1,"Date":{"Year":2030,"Month":1,"Day":1},
               "Start":{"Hour":9,"Minute":0,"Second":0},"End":{"Hour":10,"Minute":0,"Second":0},
               "StartUtc":"2030-01-01T00:00:00Z","EndUtc":"2030-01-01T00:00:00Z"}}""").asJsonObject)
        val repository = ShowingsReservationsRepository(retrofit.create(com.zenribex.showings.backend.service.ShowingsReservationsService::class.java),
            retrofit.create(com.zenribex.showings.backend.service.ShowingItineraryService::class.java), repoHelper)
        assertTrue(ShowingsItineraryMessageApproveUseCase(repository).approveReservation(reservation, HsPromoParameters()))
        // the server now holds the reservation as confirmed
        assertEquals(3, server.store().table("showingsreservations/reservation").single().get("Status").asInt)
    }
}
