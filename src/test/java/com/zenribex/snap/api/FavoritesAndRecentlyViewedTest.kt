package com.zenribex.snap.api

import android.app.Application
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.signedInRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Job 47: my favourite homes and the homes I viewed, as the favourites screen and the Me tab list them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesAndRecentlyViewedTest {
    private val server = StubServer.start()
    private val service = signedInRetrofit(server, 1001).create(PropertyAddressesService::class.java)
    private val repo = PropertyAddressesRepository(service, RepoHelper(Dispatchers.IO))

    @After
    fun tearDown() = server.stop()

    private fun favorites() = runBlocking { (repo.listFavorites(1001) as ApiResult.Success).data.result.list.map { it.id } }

    @Test
    fun aFavoritedHomeIsListedUntilUnfavorited() {
        runBlocking { repo.favoriteListing(100, 1100, 5100) }
        assertEquals(listOf(100L), favorites())
        runBlocking { repo.unfavoriteListing(100, 1100, null, null, 5100) }
        assertEquals(emptyList<Long>(), favorites())
    }

    @Test
    fun viewedHomesAreListedNewestFirst() {
        // What APIFacade.lookupPropertyAddressDetail sends when a home's page is opened.
        for (home in listOf(101L, 100L, 101L)) service.getDetails(PAGetDetailsRequest(home, 1, null, null, 1, true)).execute()
        val viewed = runBlocking { (repo.listRecentlyViewed(1001) as ApiResult.Success).data.list.map { it.id } }
        assertEquals(listOf(101L, 100L), viewed)
    }
}
