package com.zenribex.searchbycommute

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.zenribex.programRetrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Search by commute time: a place is added with a 30-minute commute, listed, changed and removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommuteTimesUseCaseTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun placeIsAddedListedUpdatedAndDeleted() {
        val service = programRetrofit(server.baseUrl(), 1001).create(CommuteTimesService::class.java)
        val useCase = CommuteTimesUseCase(service)

        val created = useCase.createPlace(Place("Work", "1 Main St", LatLng(40.01, -75.01)),
            HsCommuteTimeTransportationModeEnum.Transit).blockingGet()
        assertTrue(created.isSuccess)

        val place = useCase.listPlaces().blockingGet().single()
        assertEquals("Work", place.name)
        assertEquals(30.toByte(), place.minutes)
        assertEquals(HsCommuteTimeTransportationModeEnum.Transit, place.mode)

        assertTrue(useCase.updatePlace(place.copy(minutes = 45)).blockingGet().isSuccess)
        assertEquals(45.toByte(), useCase.listPlaces().blockingGet().single().minutes)

        assertTrue(useCase.deletePlace(place.id).blockingGet().isSuccess)
        assertTrue(useCase.listPlaces().blockingGet().isEmpty())
    }
}
