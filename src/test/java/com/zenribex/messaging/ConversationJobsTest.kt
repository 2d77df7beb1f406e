package com.zenribex.messaging

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.adapter.HasItems
import com.zenribex.core.adapter.SimpleHasItems
import com.zenribex.core.data.GsonManager
import com.zenribex.messaging.api.ConversationRepository
import com.zenribex.messaging.api.ConversationService
import com.zenribex.messaging.cache.MessageItemWatcher
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.messaging.model.HsConversationMessageItem
import com.zenribex.messaging.model.HsConversationMessageTextItem
import com.zenribex.messaging.view.ConversationsView
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import com.zenribex.snap.model.SimplePropertyContext
import com.zenribex.user.api.model.HsEntity
import com.zenribex.user.api.model.HsUserItem
import com.zenribex.user.api.model.HsUserItemDelegate
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Messages from the Messages tab, as a signed-in person reaches them, against the server stand-in:
 * start a conversation with a friend, write in its thread, find it in the inbox (the newest first) and read it again;
 * an agent signs in to its MLS and writes to one of its MLS contacts. An open thread takes from the program's message
 * store only the messages of its own conversation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ConversationJobsTest {

    /** Casey (1001) and Alex (2001) are friends, as the server holds an accepted request. */
    private fun befriend() = DeviceApp.server.store().add("friends/relation", JsonParser.parseString(
        """{"ID":1,"FromUserID":1001,"ToUserID":2001,"RelationType":1,"RelationState":3,"DateTimeStamp":"/Date(1700000000000)/"}""").asJsonObject)

    /** Messages tab, the new-message button, "My friends", Alex, Next: the thread that the app opens. */
    private fun startWithAlex(main: android.app.Activity): android.app.Activity {
        Person.tab(main, R.id.messages)
        Person.tapId(main, R.id.createConversationFAB)
        val start = Person.next(main).get()
        assertTrue(Person.tap(start, "My friends"))
        Person.waitFor { Person.texts(start).contains("Alex Agent") }
        assertTrue(Person.tap(start, "Alex Agent"))
        assertTrue(Person.tap(start, "Next"))
        return Person.next(start).get()
    }

    @Test
    fun startWithAFriendSendAndTheInboxShowsIt() {
        befriend()
        val main = Person.signIn("casey@example.com")
        val thread = startWithAlex(main.get())
        assertTrue(thread is ActivityMessages)
        assertTrue(Person.texts(thread).contains("Casey and Alex"))
        assertEquals(1, DeviceApp.server.store().table("conversations").size)
        thread.findViewById<EditText>(R.id.comment_new_field).setText("Is Saturday good?")
        Person.tapId(thread, R.id.send)
        assertTrue(Person.waitFor { Person.texts(thread).contains("Is Saturday good?") })
        assertEquals("Is Saturday good?", DeviceApp.server.store().table("messages").single().get("Text").asString)
        thread.onBackPressed()
        Person.backTo(main)
        // then one with the assistant, which the inbox lists first: the newest first
        Person.tapId(main.get(), R.id.createConversationFAB)
        val start = Person.next(main.get()).get()
        assertTrue(Person.tap(start, "ZenriBex Assistant"))
        assertTrue(Person.tap(start, "Next"))
        Person.next(start).get().onBackPressed()
        Person.backTo(main)
        // without a realtime push here, the person pulls the inbox to refresh it
        Person.pull(main.get())
        val inbox = Person.texts(main.get())
        // the person's own last message shows as theirs
        assertTrue(inbox.toString(), inbox.containsAll(listOf("Casey and Alex", "You: Is Saturday good?")))
        assertTrue(inbox.toString(), inbox.indexOf("ZenriBex Assistant and Casey") in 0 until inbox.indexOf("Casey and Alex"))
        // opening it again reads the message from the server
        assertTrue(Person.tap(main.get(), "Casey and Alex"))
        val again = Person.next(main.get()).get()
        assertTrue(Person.waitFor { Person.texts(again).contains("Is Saturday good?") })
    }

    @Test
    fun anAgentSignsInToItsMlsAndWritesToAnMlsContact() {
        // the new-message screen offers MLS contacts to an agent with Pro (test code: the seed has no paid user)
        val alex = DeviceApp.server.store().byId("users", "UserID", 2001)
        alex.addProperty("Permissions", alex["Permissions"].asLong or 0x200)
        val main = Person.signIn("alex@example.com").get()
        Person.tab(main, R.id.messages)
        Person.tapId(main, R.id.createConversationFAB)
        val start = Person.next(main)
        fun mlsContacts() {
            assertTrue(Person.tap(start.get(), "MLS contacts"))
            start.pause().stop()
            val chooser = Person.next(start.get()).get()
            assertTrue(Person.waitFor { Person.tap(chooser, "Springfield Regional MLS") })
            shadowOf(start.get()).receiveResult(shadowOf(start.get()).nextStartedActivityForResult.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
            start.restart().resume()
            Person.waitFor(3)
        }
        mlsContacts()
        // the MLS signs the agent in at its own page, in the screen's web view; then MLS contacts again
        URL(shadowOf(Person.views(start.get().window.decorView).filterIsInstance<WebView>().single { it.isShown }).lastLoadedUrl).readText()
        assertTrue(Person.tap(start.get(), "Done"))
        start.get().onBackPressed()
        mlsContacts()
        assertTrue(Person.texts(start.get()).toString(), Person.tap(start.get(), "Dana Client"))
        assertTrue(Person.tap(start.get(), "Next"))
        val thread = Person.next(start.get()).get()
        thread.findViewById<EditText>(R.id.comment_new_field).setText("New homes for you")
        Person.tapId(thread, R.id.send)
        val store = DeviceApp.server.store()
        assertTrue(Person.waitFor { store.table("messages").size == 1 })
        val dana = store.first("users") { it["Email"]?.asString == "dana@example.com" }.get("UserID").asLong
        assertTrue(store.table("conversations").single()["Members"].asJsonArray.any { it.asJsonObject["UserID"].asLong == dana })
    }

    @Test
    fun aHomesConversationsSectionKeepsItsSeeMoreButton() {
        // six conversations about a home: five rows, and the button that lists them all
        val six = List(6) { HsConversationItem().apply { members = listOf(HsEntity()) } }
        val section = ConversationsView(ApplicationProvider.getApplicationContext())
        section.setModel(object : SimplePropertyContext(1, 1, 1, 1) { override fun getConversations() = six }, 0)
        assertEquals(View.VISIBLE, section.findViewById<View>(R.id.see_more)?.visibility)
        assertEquals(6, section.childCount)
    }

    @Test
    fun signedOutUserCannotStartAConversation() {
        // As ActivityStartConversationAgents starts one: through ConversationRepository with the chosen agent.
        val agent = GsonManager.getInstance().fromJson("""{"UserID":2001,"EntityID":2001,"EntityType":2}""", HsUserItem::class.java)
        val service = programRetrofit(DeviceApp.server.baseUrl()).create(ConversationService::class.java)
        val result = runBlocking { ConversationRepository(service, RepoHelper(Dispatchers.IO)).createConversation(HsUserItemDelegate.newInstance(agent)) }
        assertEquals(401, (result as ApiResult.Success).data.errorCode)
    }

    @Test
    fun anOpenThreadIsHandedOnlyItsOwnConversationsMessages() {
        // the program's message store, as ActivityMessages is given it, with a thread's watcher on conversation 1 as its callback
        val store = ActivityMessages().also { ApplicationProvider.getApplicationContext<ZenriBexApplication>().component.inject(it) }.messageItemStore
        val watcher = MessageItemWatcher<HasItems<HsConversationMessageItem>>(store)
        store.setCallback(watcher)
        val handed = mutableListOf<Int>()
        watcher.registerCallback(1L) { handed += it.getItem(0).conversationID }
        fun loaded(conversation: Int) = store.add(conversation.toLong(),
            SimpleHasItems<HsConversationMessageItem>(HsConversationMessageTextItem().apply { conversationID = conversation }))
        // the thread's own messages come in, then those of a conversation whose load the person left before it ended
        loaded(1)
        loaded(2)
        assertEquals(listOf(1), handed)
    }
}
