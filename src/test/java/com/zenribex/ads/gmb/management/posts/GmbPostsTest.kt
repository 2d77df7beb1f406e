package com.zenribex.ads.gmb.management.posts

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import com.zenribex.ads.gmb.api.GmbLocationService
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel.Action
import com.zenribex.ads.gmb.management.posts.create.viewmodel.GmbCreatePostViewModel.Effect.ShowToast
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Business-profile management: a post lacking a photo, text or (for "learn more") a valid link is not sent.
 * (The job through its screens: GmbCreatePostTest.)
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
}
