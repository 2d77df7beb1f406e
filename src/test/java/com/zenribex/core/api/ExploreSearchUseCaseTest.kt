package com.zenribex.core.api

import com.zenribex.core.api.retrofit.MiscService
import com.zenribex.explore.api.SearchRepository
import com.zenribex.programRetrofit
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Search box: typed text finds places, homes and schools through the app's autocomplete call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreSearchUseCaseTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun typedTextFindsPlacesHomesAndSchools() {
        val misc = programRetrofit(server.baseUrl()).create(MiscService::class.java)
        val useCase = ExploreSearchUseCase(SearchRepository(misc, Schedulers.trampoline()), Schedulers.trampoline())

        val found = useCase.search("springfield", submit = false, entityType = null, searchMode = null,
            longitude = null, latitude = null).blockingGet()
        assertTrue(found.toString(), found.areas.orEmpty().any { it.item.name == "Springfield" })
        assertTrue(found.schools.orEmpty().isNotEmpty())
        // single homes and buildings are kept apart
        assertTrue(found.properties.orEmpty().isNotEmpty())
        assertTrue(found.properties.orEmpty().all { it.item.building == null })
        assertTrue(found.buildings.orEmpty().all { it.item.building != null })

        assertEquals(emptyList<Any>(), useCase.search("zzz", false, entityType = null, searchMode = null,
            longitude = null, latitude = null).blockingGet().areas.orEmpty())
    }
}
