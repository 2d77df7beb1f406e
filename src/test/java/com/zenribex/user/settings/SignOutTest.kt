package com.zenribex.user.settings

import android.preference.PreferenceManager
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.core.MainActivity
import com.zenribex.core.initialization.InitializationActivity
import com.zenribex.profile.frontend.views.AboutSectionView
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signing out: Me → Settings → Log out ends the session at the sign-in server, forgets the user and starts the app again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class SignOutTest {
    @Test
    fun logOutFromSettingsForgetsTheUserButKeepsTheDeviceCookie() {
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.me)
        assertTrue(Person.tap(main, "Settings"))
        val settings = Person.next(main).get()
        assertTrue(Person.texts(settings).contains("Update my info"))
        assertTrue(Person.tap(settings, "Log out"))
        Person.atBrowser(settings) // the sign-in server's end-session page redirects back
        val loggingOut = Person.next(settings).get()
        assertTrue(loggingOut is MainActivity)
        assertEquals(InitializationActivity::class.java, Person.next(loggingOut).get().javaClass)

        assertFalse(EntryPoints.get(main.applicationContext, AboutSectionView.UserManagerInterface::class.java).userManager.isLoggedIn())
        val prefs = PreferenceManager.getDefaultSharedPreferences(main)
        assertNull(prefs.getString("cookie_key_session", null) ?: prefs.getString("cookie_key_user", null))
        assertNotNull(prefs.getString("cookie_key_device", null))
    }
}
