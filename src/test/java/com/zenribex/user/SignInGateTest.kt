package com.zenribex.user

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.core.MainActivity
import com.zenribex.core.initialization.InitializationActivity
import com.zenribex.profile.frontend.views.AboutSectionView
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A guest who taps a home's favourite meets the sign-in gate, signs in there and is back in the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class SignInGateTest {
    @Test
    fun guestTappingFavoriteMeetsTheSignInGateAndSignsInThere() {
        val init = Person.start(Intent(ApplicationProvider.getApplicationContext(), InitializationActivity::class.java))
        val landing = Person.next(init.get()).get()
        assertTrue(Person.tap(landing, "DONE")) // on as a guest
        val main = Person.next(landing).get()
        assertTrue(Person.waitFor { Person.texts(main).contains("48 Mill St") })
        assertTrue(Person.tap(main, "48 Mill St"))
        val home = Person.next(main).get()
        Person.tapId(home, R.id.favorite)

        val gate = Person.next(home).get()
        assertEquals(LoggedOutActivity.Reason.Favorite, gate.intent.getSerializableExtra(LoggedOutActivity.SIGN_UP_REASON))
        assertTrue(Person.tap(gate, "Sign in"))
        Person.atBrowser(gate, "casey@example.com")
        assertTrue(Person.next(gate).get() is MainActivity)
        assertTrue(EntryPoints.get(main.applicationContext, AboutSectionView.UserManagerInterface::class.java).userManager.isLoggedIn())
    }
}
