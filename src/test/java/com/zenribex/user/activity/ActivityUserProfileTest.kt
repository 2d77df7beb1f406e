package com.zenribex.user.activity

import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 46: the News tab's agent icon opens that agent's profile: who they are, their listings and contact info. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ActivityUserProfileTest {
    @Test
    fun anAgentsIconInTheNewsOpensTheAgentsProfile() {
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.news)
        assertTrue(Person.waitFor { Person.tap(main, "AA") })
        val profile = Person.next(main).get()
        assertTrue(profile is ActivityUserProfile)
        assertTrue(Person.waitFor { Person.texts(profile).containsAll(listOf("Alex Agent", "Riverside Realty", "Listings", "12 River Rd", "alex@example.com")) })
    }
}
