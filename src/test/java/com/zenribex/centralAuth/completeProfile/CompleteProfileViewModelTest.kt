package com.zenribex.centralAuth.completeProfile

import android.app.Application
import android.preference.PreferenceManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.zenribex.centralAuth.completeProfile.CompleteProfileState.AddPhoneNumberState
import com.zenribex.centralAuth.completeProfile.CompleteProfileState.AddPhotoState
import com.zenribex.centralAuth.completeProfile.CompleteProfileViewModel.Action
import com.zenribex.centralAuth.setPrimaryEmail.SetPrimaryEmailViewModel
import com.zenribex.core.activity.Lce
import com.zenribex.core.AppStartTest
import com.zenribex.user.endApp
import org.junit.After
import com.zenribex.core.data.GsonManager
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.signedInProfileUseCase
import com.zenribex.user.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The steps of completing the profile: skipping the phone number, going back to it, and where an agent who has one starts;
 * setting the primary email with no new email typed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class CompleteProfileViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = endApp()
    private val server get() = AppStartTest.server
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    private fun viewModel(userId: Long, withPhone: Boolean): CompleteProfileViewModel {
        val (useCase, userManager) = signedInProfileUseCase(server, userId)
        val row = server.store().byId("users", "UserID", userId)
        if (!withPhone) row.remove("Phone")
        val details = GsonManager.getInstance().fromJson(row, HsUserDetails::class.java)
        return CompleteProfileViewModel(SavedStateHandle(mapOf("user_details" to details)),
            useCase, prefs, userManager)
    }

    @Test
    fun skippingAndGoingBackBetweenTheSteps() {
        val consumer = viewModel(1001, withPhone = false)
        assertTrue(consumer.state.value.isConsumer)
        consumer.performAction(Action.SkipClicked)
        waitFor { consumer.state.value.currentProfileState is AddPhotoState }
        consumer.performAction(Action.BackClicked)
        waitFor { consumer.state.value.currentProfileState is AddPhoneNumberState }
        assertTrue(consumer.state.value.hideBack)

        // A paid agent who has a phone number starts at the photo, with nothing to go back to.
        val agent = viewModel(2002, withPhone = true)
        assertFalse(agent.state.value.isConsumer)
        assertEquals(AddPhotoState(addPhotoClicked = false), agent.state.value.currentProfileState)
        assertNull(agent.state.value.previousProfileState)
    }

    @Test
    fun updatingThePrimaryEmailWithNoNewEmailKeepsTheForm() {
        val (useCase, _) = signedInProfileUseCase(server, 1001)
        val details = GsonManager.getInstance().fromJson(server.store().byId("users", "UserID", 1001), HsUserDetails::class.java)
        val vm = SetPrimaryEmailViewModel(SavedStateHandle(mapOf(SetPrimaryEmailViewModel.USER_DETAILS to details)), useCase)
        vm.performAction(SetPrimaryEmailViewModel.Action.EmailEntered("  ", isValid = false))
        vm.performAction(SetPrimaryEmailViewModel.Action.UpdateEmailOnCA)
        val state = vm.state.value.viewState
        assertTrue(state.toString(), state is Lce.Content)
        assertEquals(details.email, (state as Lce.Content).data.userEmail)
    }
}
