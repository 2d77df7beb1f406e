package com.zenribex.stories.api

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.zenribex.entitycontent.EntityContentService
import com.zenribex.listingmedia.viewmodels.TeaserRepository
import com.zenribex.network.core.RepoHelper
import com.zenribex.profile.frontend.views.AddStory
import com.zenribex.profile.frontend.views.NewTeaserStory
import com.zenribex.programRetrofit
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Stories: a user's story row on a profile, against the server stand-in (posting one through the screens: ListingStoriesActivityTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoriesRepositoryTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun repository(): StoriesRepository {
        val retrofit = programRetrofit(server.baseUrl(), 2001)
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        return StoriesRepository(retrofit.create(EntityContentService::class.java), retrofit.create(StoriesService::class.java),
            TeaserRepository(prefs), RepoHelper(Dispatchers.IO), Schedulers.trampoline())
    }

    @Test
    fun storiesRowOfAUserWithoutStories() {
        // another user's empty row shows nothing; on my own profile it offers the teaser and "add a story"
        val repo = repository()
        assertEquals(emptyList<Any>(), runBlocking { repo.getStoriesForUser(2001) })
        assertEquals(listOf(NewTeaserStory, AddStory(true)), runBlocking { repo.getStoriesForUser(2001, viewingSelf = true) })
    }
}
