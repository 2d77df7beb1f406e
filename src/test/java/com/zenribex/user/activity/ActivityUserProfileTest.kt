package com.zenribex.user.activity

import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The News tab's agent icon opens that agent's profile: who they are, their listings and contact info, and their
 * production: none in its quarters on the seed (5 Oak Ct closed in 2024), the graph once he has sold a home in them.
 */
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
        assertTrue(Person.waitFor { Person.texts(profile).containsAll(listOf("No production reported", "More info")) })
        DeviceApp.server.store().first("propertyaddresses") { it["ID"].asLong == 104L }.getAsJsonObject("Listing")
            .addProperty("CloseDate", "/Date(${System.currentTimeMillis() - 40 * 86_400_000L})/")
        assertTrue(Person.tap(main, "AA"))
        val again = Person.next(main).get()
        assertTrue(Person.waitFor { Person.texts(again).containsAll(listOf("Alex Agent", "Last 12 months", "$275K")) })
    }
}
