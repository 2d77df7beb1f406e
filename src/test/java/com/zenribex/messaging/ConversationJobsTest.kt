package com.zenribex.messaging

import android.widget.EditText
import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.core.data.GsonManager
import com.zenribex.messaging.api.ConversationRepository
import com.zenribex.messaging.api.ConversationService
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import com.zenribex.user.api.model.HsUserItem
import com.zenribex.user.api.model.HsUserItemDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Messages (jobs 38-40) from the Messages tab, as a signed-in person reaches them, against the server stand-in:
 * start a conversation with a friend, write in its thread, find it in the inbox and read it again.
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
        // without a realtime push here, the person pulls the inbox to refresh it
        Person.pull(main.get())
        val inbox = Person.texts(main.get())
        // the person's own last message shows as theirs
        assertTrue(inbox.toString(), inbox.containsAll(listOf("Casey and Alex", "You: Is Saturday good?")))
        // opening it again reads the message from the server
        assertTrue(Person.tap(main.get(), "Casey and Alex"))
        val again = Person.next(main.get()).get()
        assertTrue(Person.waitFor { Person.texts(again).contains("Is Saturday good?") })
    }

    @Test
    fun signedOutUserCannotStartAConversation() {
        // As ActivityStartConversationAgents starts one: through ConversationRepository with the chosen agent.
        val agent = GsonManager.getInstance().fromJson("""{"UserID":2001,"EntityID":2001,"EntityType":2}""", HsUserItem::class.java)
        val service = programRetrofit(DeviceApp.server.baseUrl()).create(ConversationService::class.java)
        val result = runBlocking { ConversationRepository(service, RepoHelper(Dispatchers.IO)).createConversation(HsUserItemDelegate.newInstance(agent)) }
        assertEquals(401, (result as ApiResult.Success).data.errorCode)
    }
}
