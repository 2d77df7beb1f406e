package com.zenribex.newsfeed

import android.os.Looper
import com.google.gson.JsonParser
import com.zenribex.core.api.retrofit.NewsfeedService
import com.zenribex.newsfeed.api.model.HsNewsFeedItem
import com.zenribex.newsfeed.api.model.HsNewsFeedUserRequestItem
import com.zenribex.newsfeed.presenter.NewsFeedPresenter
import com.zenribex.programRetrofit
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * News feed (job 41): the News tab's presenter loads the signed-in user's feed through NewsfeedRepository and the
 * app's NewsfeedService against the server stand-in, and shows it on its view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewsFeedJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        server.store().table("newsfeed/item").clear() // this test's own feed only
    }

    @After
    fun tearDown() = server.stop()

    private fun repository(userId: Long): NewsfeedRepository {
        val service = programRetrofit(server.baseUrl(), userId).create(NewsfeedService::class.java)
        return NewsfeedRepository(service, Schedulers.trampoline(), Schedulers.io())
    }

    /** A feed item as the server holds it for its reader. */
    private fun seedItem(reader: Long, id: Long, type: String, headline: String, date: String) =
        server.store().add("newsfeed/item", JsonParser.parseString(
            """{"__type":"$type:#HS","ID":$id,"UserID":$reader,"Cursor":"c$id","Headline":"$headline","DateTimeStamp":"$date","Status":0}""").asJsonObject)

    @Test
    fun newsTabShowsMyFeedNewestFirst() {
        seedItem(1001, 1, "HSNewsFeedListingUpdateItem", "Price cut on Elm St", "/Date(1900000000000)/")
        seedItem(1001, 2, "HSNewsFeedUserRequestItem", "Alex wants to be your agent", "/Date(1900000500000)/")
        seedItem(2002, 3, "HSNewsFeedListingUpdateItem", "Not mine", "/Date(1900000900000)/")
        val shown = mutableListOf<List<HsNewsFeedItem>>()
        var errors = 0
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NewsFeedContract.View::class.java)) { _, method, args ->
            when (method.name) {
                "showNewsFeedPage" -> @Suppress("UNCHECKED_CAST") shown.add(args[0] as List<HsNewsFeedItem>)
                "showErrorMessage" -> errors++
            }
            if (method.returnType == List::class.java) emptyList<HsNewsFeedItem>() else null
        } as NewsFeedContract.View
        NewsFeedPresenter(repository(1001), null).attachView(view, null)
        val deadline = System.currentTimeMillis() + 10_000
        while (shown.isEmpty() && errors == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(0, errors)
        val page = shown.single()
        assertEquals(listOf("Alex wants to be your agent", "Price cut on Elm St"), page.map { it.headline })
        // each row is read as the kind of item the server names
        assertTrue(page[0] is HsNewsFeedUserRequestItem)
    }
}
