package com.zenribex.neighborhood

import com.zenribex.explore.api.AreasService
import com.zenribex.explore.api.SavedSearchesService
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import com.zenribex.snap.SchoolService
import com.zenribex.snap.api.ListingsService
import com.zenribex.snap.api.PropertyAddressesRepository
import com.zenribex.snap.api.PropertyAddressesService
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Neighbourhood guide: the area, its nearby areas and its latest homes come from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NeighborhoodUseCaseTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun useCase(baseUrl: String): NeighborhoodUseCase {
        val retrofit = programRetrofit(baseUrl)
        val helper = RepoHelper(Dispatchers.IO)
        val repository = NeighborhoodRepository(
            retrofit.create(AreasService::class.java), helper, retrofit.create(ListingsService::class.java),
            retrofit.create(SchoolService::class.java), retrofit.create(SavedSearchesService::class.java),
        )
        return NeighborhoodUseCase(repository, PropertyAddressesRepository(retrofit.create(PropertyAddressesService::class.java), helper))
    }

    @Test
    fun areaGuideComesFromTheServer() = runBlocking {
        val useCase = useCase(server.baseUrl())
        withTimeout(15_000) {
            assertEquals("Springfield", useCase.getNeighborhoodDetail(10)?.name)
            val nearby = useCase.getNearByArea(10, take = 10, skip = 0, distance = 5)!!
            assertTrue(nearby.imageNeighborhoodList.isNotEmpty())
            assertTrue(nearby.imageNeighborhoodList.size <= 4)
            assertTrue(nearby.imageNeighborhoodList.none { it.areaID == 10L })
            val recent = useCase.getMostRecentListings(10, 10, 0, HsTransactionTypeEnum.ForSale)
            assertTrue(recent.isNotEmpty())
        }
    }

    @Test
    fun unreachableServerLeavesTheSectionsEmpty() = runBlocking {
        val url = server.baseUrl()
        server.stop()
        val useCase = useCase(url)
        withTimeout(15_000) {
            assertNull(useCase.getNeighborhoodDetail(10))
            assertNull(useCase.getNearByArea(10, 10, 0, 5))
            assertEquals(emptyList<Any>(), useCase.getSchoolByArea(10, 5, 0))
        }
    }
}
