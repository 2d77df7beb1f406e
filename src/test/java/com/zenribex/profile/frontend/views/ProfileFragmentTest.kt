package com.zenribex.profile.frontend.views

import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.user.activity.ActivityUserProfile
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Me tab shows who I am, my friends' buttons and my shortcuts; "My public profile" shows me as others do; a distress alert that can't be sent says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ProfileFragmentTest {
    @Test
    fun meTabShowsMyHeaderAndShortcuts() {
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.me)
        assertTrue(Person.waitFor { Person.texts(main).containsAll(listOf("Casey Buyer", "Invite", "Friends", "More", "My shortcuts")) })
        assertTrue(Person.tap(main, "My public profile"))
        val profile = Person.next(main).get()
        assertTrue(profile is ActivityUserProfile)
        // as a buyer who doesn't know her sees her: asked to add her, not to invite
        assertTrue(Person.waitFor { Person.texts(profile).containsAll(listOf("Casey Buyer", "Add", "Message")) })
        assertFalse(Person.texts(profile).contains("Invite"))
    }

    @Test
    fun aDistressAlertThatCannotBeSentIsTold() {
        DeviceApp.server.store().add("checkins/checkin", JsonParser.parseString("""{"ID": 9001, "UserID": 1001, "Status": 0, "Minutes": 30,
            "Contacts": [], "PropertyAddress": {"ID": 101}, "SendAlertDateTime": "/Date(${System.currentTimeMillis() + 1_800_000})/"}""").asJsonObject)
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.me)
        assertTrue(Person.waitFor { Person.tap(main, "Distress alert") })
        // the phone loses its connection while the alert counts down
        DeviceApp.server.stop()
        Person.idle(6000)
        assertTrue(Person.waitFor { ShadowToast.showedToast("Something went wrong. Please try again.") })
    }
}
