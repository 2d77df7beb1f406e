package com.zenribex.showings.usecase

import com.google.gson.JsonParser
import com.zenribex.analytics.AnalyticsService
import com.zenribex.analytics.HsPromoParameters
import com.zenribex.backendmodels.common.api.toHasMoreList
import com.zenribex.messaging.api.ConversationService
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import com.zenribex.showings.backend.models.args.details.itinerary.ItineraryArgs
import com.zenribex.showings.backend.models.details.arguments.DateInput
import com.zenribex.showings.backend.repo.ShowingsItinerariesRepository
import com.zenribex.showings.backend.service.ListItinerariesRequestState
import com.zenribex.showings.backend.service.ShowingItineraryService
import com.zenribex.showings.backend.service.ShowingsReservationsService
import com.zenribex.showings.common.CancelReason
import com.zenribex.showings.itinerary.cancel.ShowingCancelUseCase
import com.zenribex.showings.listings.reporting.backend.ShowingsReportingRepository
import com.zenribex.showings.listings.reporting.backend.ShowingsReportingService
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The showings center (job 32): an agent's itineraries; cancelling one (job 33); a listing's showing report (job 36).
 * The program's use cases and repositories over its Retrofit services, as agent 2001, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowingsCenterJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    private val retrofit by lazy { programRetrofit(server.baseUrl(), 2001) }
    private val repoHelper = RepoHelper(Dispatchers.IO)
    private val itineraries by lazy {
        ShowingsItinerariesRepository(retrofit.create(ShowingItineraryService::class.java),
            retrofit.create(ShowingsReservationsService::class.java), repoHelper)
    }

    private fun createItinerary(name: String, day: LocalDate): UUID = runBlocking {
        val created = itineraries.createItinerary(ItineraryArgs(date = DateInput(day.year, day.monthOfYear, day.dayOfMonth), name = name),
            HsPromoParameters()) { it }
        (created as ApiResult.Success).data.model.id
    }

    private fun names(state: ListItinerariesRequestState) = runBlocking {
        MyItinerariesUseCase(itineraries).getItineraries(null, state).map { it.name }
    }

    @Test
    fun myItinerariesSplitUpcomingFromPast() {
        createItinerary("Saturday tour", LocalDate.now().plusDays(3))
        createItinerary("Last week", LocalDate.now().minusDays(7))
        assertEquals(listOf("Saturday tour"), names(ListItinerariesRequestState.Upcoming))
        assertEquals(listOf("Last week"), names(ListItinerariesRequestState.Past))
    }

    @Test
    fun cancelledItineraryLeavesMyUpcomingItineraries() = runBlocking {
        val keep = createItinerary("Sunday tour", LocalDate.now().plusDays(4))
        val cancel = createItinerary("Rainy tour", LocalDate.now().plusDays(2))
        assertTrue(ShowingCancelUseCase(itineraries).cancelItinerary(cancel, CancelReason.Other, "Rain"))
        assertEquals(listOf("Sunday tour"), names(ListItinerariesRequestState.Upcoming))
        assertEquals(keep, MyItinerariesUseCase(itineraries).getItineraries(null, ListItinerariesRequestState.Upcoming).single().guid)
    }

    /** A reservation of a listing's showing as the server holds it. */
    private fun seedReservation(showingId: UUID, day: LocalDate, hour: Int): UUID {
        val id = UUID.randomUUID()
        server.store().add("showingsreservations/reservation", JsonParser.parseString("""
            {"Id":"$id","ShowingId":"$showingId","Visitors":{},"Hosts":{},"AvailableActions":[1,2],
             "Request":{"CreatedOnUtc":"2030-01-01T00:00:00Z","CreatedBy":{"Id":"${UUID.randomUUID()}"},"Status":1,"Method":1,"Reason":1,
               "BookingStrategy":1,"ApprovalCardinality":1,"Date":{"Year":${day.year},"Month":${day.monthOfYear},"Day":${day.dayOfMonth}},
               "Start":{"Hour":$hour,"Minute":0,"Second":0},"End":{"Hour":${hour + 1},"Minute":0,"Second":0},
               "StartUtc":"2030-01-01T00:00:00Z","EndUtc":"2030-01-01T00:00:00Z"}}""").asJsonObject)
        return id
    }

    @Test
    fun showingReportListsTheShowingsUpcomingReservationsSoonestFirst() = runBlocking {
        val showing = UUID.randomUUID()
        val later = seedReservation(showing, LocalDate.now().plusDays(5), 10)
        val sooner = seedReservation(showing, LocalDate.now().plusDays(1), 14)
        seedReservation(showing, LocalDate.now().minusDays(1), 9)
        seedReservation(UUID.randomUUID(), LocalDate.now().plusDays(2), 9)
        val report = ShowingsReportingRepository(retrofit.create(ShowingsReportingService::class.java),
            retrofit.create(ConversationService::class.java), retrofit.create(AnalyticsService::class.java), repoHelper)
        val upcoming = (report.getUpcomingReservations(showing, null) as ApiResult.Success).data.model.toHasMoreList()
        assertEquals(listOf(sooner, later), upcoming.map { it.id })
    }
}
