package com.zenribex.user.settings

import android.app.Application
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.zenribex.core.AppStartTest
import com.zenribex.core.initialization.InitializationActivity
import com.zenribex.user.endApp
import com.zenribex.user.hiltUserManager
import com.zenribex.user.signIn
import com.zenribex.user.LoggedOutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 49: signing out (settings → MainActivity LOGOUT_TAG → InitializationManager.signOut) forgets the user and starts the app again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class SignOutTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = endApp()

    @Test
    fun signOutForgetsTheUserButKeepsTheDeviceCookie() {
        val userManager = hiltUserManager(app)
        signIn(userManager, AppStartTest.server, 1001)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putString("cookie_key_user", "ID=1001&Hash=h1001").putString("cookie_key_session", "s1").putString("cookie_key_device", "d1").commit()

        // What MainActivity does with LOGOUT_TAG (its resume needs a signed-in user's Pusher key: issue 21).
        val activity = Robolectric.buildActivity(LoggedOutActivity::class.java).create().get()
        activity.initializationManager.signOut(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(userManager.isLoggedIn())
        assertEquals(InitializationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertNull(prefs.getString("cookie_key_session", null) ?: prefs.getString("cookie_key_user", null))
        assertEquals("d1", prefs.getString("cookie_key_device", null))
    }
}
