package com.zenribex.newsfeed

import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.snap.activity.ActivityEndpoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * News feed: the News tab shows the signed-in person's feed from the server stand-in, newest first, each row
 * as the kind of item the server names; a row about a home links to the home's page; an item's reason lists the people it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class NewsFeedJobsTest {

    /** A feed item as the server holds it for its reader. */
    private fun seedItem(reader: Long, id: Long, type: String, headline: String, date: String, extra: String = "") =
        DeviceApp.server.store().add("newsfeed/item", JsonParser.parseString(
            """{"__type":"$type:#HS","ID":$id,"UserID":$reader,"Cursor":"c$id","Headline":"$headline","DateTimeStamp":"$date","Status":0$extra}""").asJsonObject)

    @Test
    fun newsTabShowsMyFeedAndARowOpensItsHome() {
        val store = DeviceApp.server.store()
        val home = store.table("propertyaddresses").first()
        val alex = store.table("users").first { it.get("UserID").asLong == 2001L }.deepCopy().apply { addProperty("__type", "HSUserItem:#HS") }
        seedItem(1001, 1, "HSNewsFeedListingUpdateItem", "Price cut on a home you follow", "/Date(1900000000000)/",
            ""","Reason":"A home you follow","Actors":[$alex],"PropertyAddress":$home""")
        seedItem(1001, 2, "HSNewsFeedListingUpdateItem", "New listing near you", "/Date(1900000500000)/")
        seedItem(2002, 3, "HSNewsFeedListingUpdateItem", "Not mine", "/Date(1900000900000)/")
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.news)
        val shown = Person.texts(main)
        assertTrue(shown.toString(), shown.containsAll(listOf("New listing near you", "Price cut on a home you follow", "A home you follow")))
        assertTrue(shown.indexOf("New listing near you") < shown.indexOf("Price cut on a home you follow"))
        assertTrue("Not mine" !in shown)
        // the row's home opens the home's page
        assertTrue(Person.tap(main, home.get("FullStreetAddress").asString))
        assertEquals(ActivityEndpoint::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun anItemsReasonListsThePeopleItNames() {
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.news)
        assertTrue(Person.texts(main).toString(), Person.waitFor { Person.tap(main, "Agents near you follow this home") }) // the seed's item about 5 Oak Ct
        val reason = Person.next(main).get()
        assertTrue(Person.texts(reason).toString(), Person.waitFor { Person.texts(reason).containsAll(listOf("Alex Agent", "Blair Broker")) })
        // Casey has no relation with either: nothing to accept, ignore or wait for
        assertTrue(Person.texts(reason).toString(), Person.texts(reason).none { it in listOf("Accept", "Ignore", "Pending") })
    }
}
