package com.zenribex.user.activity

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.zenribex.core.AppStartTest
import com.zenribex.profile.frontend.viewmodel.ProfileViewModel
import com.zenribex.profile.frontend.views.ProfileHeaderVisible
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 46: opening another user's (an agent's) profile shows that user's header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class ActivityUserProfileTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = endApp()

    @Test
    fun showsTheAgentsProfile() {
        val activity = Robolectric.buildActivity(ActivityUserProfile::class.java, ActivityUserProfile.getIntent(app, 2001))
            .setup().get()
        val viewModel = ViewModelProvider(activity)[ProfileViewModel::class.java] // the one its ProfileFragment made
        waitFor { viewModel.profileHeader.value is ProfileHeaderVisible }
        val header = viewModel.profileHeader.value as ProfileHeaderVisible
        assertEquals(2001, header.userId)
        assertEquals("Alex Agent", header.primaryName)
        assertFalse(viewModel.isViewingMyProfile.value!!)
    }
}
