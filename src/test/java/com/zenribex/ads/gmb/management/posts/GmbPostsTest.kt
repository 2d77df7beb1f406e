package com.zenribex.ads.gmb.management.posts

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import com.google.gson.JsonParser
import com.zenribex.ads.gmb.api.GmbLocationService
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel.Action
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel.Effect.CloseScreen
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel.Effect.ShowToast
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel.PostCallToAction
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.UUID

/**
 * Business-profile management (job 72): the posts screen lists the profile's posts behind a "new post" tile; a new
 * post needs a photo, text and (for "learn more") a valid link before it is sent with its photo to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GmbPostsTest {

    private val server = StubServer.start()

    @After
    fun tearDown() = server.stop()

    private fun useCase() = GmbPostsUseCase(
        programRetrofit(server.baseUrl()).create(GmbLocationService::class.java),
        RepoHelper(Dispatchers.IO)
    )

    private fun effect(vm: GmbCreatePostViewModel) = runBlocking { withTimeout(5_000) { vm.effects.first() } }

    @Test
    fun postsListStartsWithTheNewPostTile() {
        val first = UUID.randomUUID()
        val second = UUID.randomUUID()
        server.store().add("gmblocations/localpost", JsonParser.parseString(
            """{"ID": "$first", "Summary": "Open house", "ActionType": "3", "ActionURL": "https://example.com/a", "ImageURL": "https://example.com/1.jpg"}"""
        ).asJsonObject)
        server.store().add("gmblocations/localpost", JsonParser.parseString(
            """{"ID": "$second", "Summary": "Call me", "ActionType": "2", "ActionURL": "https://example.com/b"}"""
        ).asJsonObject)

        val posts = useCase().listPosts().blockingGet()
        assertEquals(GmbPost.New, posts[0])
        assertEquals(GmbPost.Created(first, "https://example.com/1.jpg", "Open house", PostCallToAction.LearnMore("https://example.com/a")), posts[1])
        assertEquals(GmbPost.Created(second, "error", "Call me", PostCallToAction.CallNow), posts[2])
    }

    @Test
    fun incompletePostIsNotSent() {
        val vm = GmbCreatePostViewModel(SavedStateHandle(), useCase())
        vm.performAction(Action.ClickPublish)
        assertEquals(ShowToast(GmbCreatePostViewModel.Error.NoImage), effect(vm))

        vm.performAction(Action.SelectImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        vm.performAction(Action.ClickPublish)
        assertEquals(ShowToast(GmbCreatePostViewModel.Error.NoText), effect(vm))

        vm.performAction(Action.UpdateDescription("Open house"))
        vm.performAction(Action.SelectLearnMore("not a link"))
        vm.performAction(Action.ClickPublish)
        assertEquals(ShowToast(GmbCreatePostViewModel.Error.InvalidUrl), effect(vm))
        assertTrue(server.store().table("gmblocations/localpost").isEmpty())
    }

    @Test
    fun publishSendsPhotoTextAndLink() {
        val vm = GmbCreatePostViewModel(SavedStateHandle(), useCase())
        vm.performAction(Action.SelectImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        vm.performAction(Action.UpdateDescription("Open house Sunday"))
        vm.performAction(Action.SelectLearnMore("https://example.com/open"))
        var effect: GmbCreatePostViewModel.Effect? = null
        CoroutineScope(Dispatchers.Unconfined).launch { effect = vm.effects.first() }
        vm.performAction(Action.ClickPublish)
        assertTrue(vm.state.value.isLoading)

        val end = System.currentTimeMillis() + 10_000
        while (effect == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val sent = server.store().table("gmblocations/localpost").single()
        assertEquals("Open house Sunday", sent.get("Summary").asString)
        assertEquals("https://example.com/open", sent.get("ActionUrl").asString)
        assertEquals("3", sent.get("ActionType").asString)
        assertTrue(sent.get("MediaContent").asString.isNotBlank())

        // the server's post closes the screen and is listed after the "new post" tile
        val post = (effect as CloseScreen).post
        assertEquals(GmbPost.Created(UUID.fromString(sent.get("ID").asString), sent.get("ImageURL").asString,
            "Open house Sunday", PostCallToAction.LearnMore("https://example.com/open")), post)
        assertEquals(listOf(GmbPost.New, post), useCase().listPosts().blockingGet())
    }
}
