package com.zenribex.friends

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import androidx.test.core.app.ApplicationProvider
import androidx.appcompat.widget.SearchView
import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * Clients and friends as a signed-in person reaches them: an agent's clients from the Agents tab, and
 * inviting a new client by email through the friend finder; a person inviting contacts picked from the phone's address book;
 * a person's own friends from the Me tab. Casey (1001) is a consumer, Pat (2002) and Blair (3001) agents.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class FriendsAndClientsJobsTest {

    /** A relation as the server holds it once asked (state 1) or accepted (3); type as the asker names the other. */
    private fun relate(from: Long, to: Long, type: Int, state: Int) = DeviceApp.server.store().add("friends/relation", JsonParser.parseString(
        """{"ID":${DeviceApp.server.store().nextId()},"FromUserID":$from,"ToUserID":$to,"RelationType":$type,"RelationState":$state,"DateTimeStamp":"/Date(1700000000000)/"}""").asJsonObject)

    @Test
    fun agentSeesClientsAndInvitesANewOneByEmail() {
        relate(2002, 1001, 3, 3)
        val main = Person.signIn("pat@example.com").get()
        Person.tab(main, R.id.agents)
        assertTrue(Person.tap(main, "Manage clients"))
        val clients = Person.next(main).get()
        assertTrue(Person.waitFor { Person.texts(clients).contains("Casey Buyer") })
        // the add button opens the friend finder in its wizard: past the broadcast page to the chooser
        Person.tapId(clients, R.id.add_client)
        val finder = Person.next(clients).get()
        Person.tapId(finder, R.id.menu_wizard_next)
        // the person searches for an email address that is nobody's contact yet, and adds it
        Person.tapId(finder, R.id.menu_action_search)
        Person.views(finder.window.decorView).filterIsInstance<SearchView>().single().setQuery("blair@example.com", false)
        Person.waitFor(2)
        Person.tapId(finder, R.id.menu_users_add)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Person.waitFor { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Invite successful.", ShadowToast.getTextOfLatestToast())
    }

    /** The device's address book: Blair (a user) and Jordan (nobody yet), each with an email. */
    class AddressBook : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = MatrixCursor(projection).apply {
            for ((id, name, email) in listOf(Triple(1, "Blair Broker", "blair@example.com"), Triple(2, "Jordan Lee", "jordan@example.net")))
                addRow(projection!!.map { mapOf("contact_id" to id, "display_name" to name, "mimetype" to Email.CONTENT_ITEM_TYPE, "data1" to email)[it] })
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun personInvitesPickedPhoneContacts() {
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(ApplicationProvider.getApplicationContext<DeviceApp>()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.me)
        assertTrue(Person.waitFor { Person.tap(main, "Invite") })
        val finder = Person.next(main).get()
        assertTrue(Person.waitFor { Person.texts(finder).contains("Jordan Lee") })
        assertTrue(Person.tap(finder, "Blair Broker") && Person.tap(finder, "Jordan Lee"))
        Person.tapId(finder, R.id.menu_users_add)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Person.waitFor { ShadowToast.getTextOfLatestToast() == "Invite successful." })
        val store = DeviceApp.server.store()
        assertEquals(listOf("blair@example.com", "jordan@example.net"), store.table("friends/invitation").map { it["Contact"].asJsonObject["Email"].asString }.sorted())
        assertEquals(3001L, store.table("friends/relation").single { it["FromUserID"].asLong == 1001L }["ToUserID"].asLong) // Blair is asked
    }

    @Test
    fun myFriendsShowMyAgent() {
        // Casey is Pat's client: the server's record of Casey names Pat as its agent
        DeviceApp.server.store().first("users") { it["UserID"].asLong == 1001L }.add("ClientDetails", JsonParser.parseString(
            """{"Agent":{"UserID":2002,"EntityType":2,"EntityID":2002,"FirstName":"Pat","LastName":"Paid","FullName":"Pat Paid"}}"""))
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.me)
        assertTrue(Person.waitFor { Person.tap(main, "More") })
        assertTrue(Person.tap(main, "Friends"))
        val friends = Person.next(main).get()
        assertTrue(Person.waitFor { Person.texts(friends).contains("Pat Paid") })
    }

    @Test
    fun myFriendsFromTheMeTabOpenAFriendsProfile() {
        relate(1001, 2002, 1, 3)
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.me)
        assertTrue(Person.waitFor { Person.tap(main, "More") })
        assertTrue(Person.tap(main, "Friends"))
        val friends = Person.next(main).get()
        assertTrue(friends is ActivityFriendsList)
        assertTrue(Person.waitFor { Person.texts(friends).contains("Pat Paid") })
        assertTrue(Person.tap(friends, "Pat Paid"))
        val profile = Person.next(friends).get()
        assertTrue(Person.waitFor { Person.texts(profile).contains("pat@example.com") })
    }
}
