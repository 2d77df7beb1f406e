package com.zenribex.user.userupdate

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.zenribex.core.AppStartTest
import com.zenribex.user.endApp
import org.junit.After
import com.zenribex.core.activity.Lce
import com.zenribex.user.signedInProfileUseCase
import com.zenribex.user.userupdate.UserUpdateViewModel.Action
import com.zenribex.user.userupdate.UserUpdateViewModel.Effect
import com.zenribex.user.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 48: editing my account — the edited name and phone go to the server and the screen returns to settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class UserUpdateViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = endApp()

    @Test
    fun updateSendsTheEditedDetails() {
        val server = AppStartTest.server
        val vm = UserUpdateViewModel(SavedStateHandle(), signedInProfileUseCase(server, 1001).first)
        waitFor { vm.state.value.userUpdateState is Lce.Content }
        vm.performAction(Action.FirstNameEntered("Casey", true))
        vm.performAction(Action.LastNameEntered("Rivers", true))
        vm.performAction(Action.PhoneNumberEntered("555-0111", true))
        val effect = runBlocking {
            val next = CoroutineScope(Dispatchers.Unconfined).async { vm.effects.first() }
            vm.performAction(Action.UpdateClicked)
            waitFor { next.isCompleted }
            next.await()
        }
        assertEquals(Effect.NavigateToSettings(true), effect)
        val user = server.store().byId("users", "UserID", 1001)
        assertEquals("Casey Rivers", user.get("FullName").asString)
        assertEquals("555-0111", user.get("Phone").asString)
    }
}
