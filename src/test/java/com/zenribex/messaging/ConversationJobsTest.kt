package com.zenribex.messaging

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenribex.core.adapter.HasItems
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.task.GenericTask
import com.zenribex.core.data.GsonManager
import com.zenribex.messaging.api.ConversationService
import com.zenribex.messaging.model.HsConversationAddMessageResult
import com.zenribex.messaging.model.HsConversationCreateResult
import com.zenribex.messaging.model.HsConversationItem
import com.zenribex.messaging.model.HsConversationMessageItem
import com.zenribex.messaging.task.AddMessageRequest
import com.zenribex.messaging.api.ConversationRepository
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import com.zenribex.user.api.model.HsUserItem
import com.zenribex.user.api.model.HsUserItemDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Messages (jobs 38-40) through APIFacade and the app's ConversationService against the server stand-in:
 * start a conversation with an agent, write in its thread, and find it in the inbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConversationJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    /** The app's ConversationService as util.HsModule builds it; the user's token goes as SimpleAuthInterceptor sends it. */
    private fun service(userId: Long?): ConversationService {
        return programRetrofit(server.baseUrl(), userId).create(ConversationService::class.java)
    }

    private fun facade(userId: Long?) = APIFacade(ApplicationProvider.getApplicationContext(), Bus(ThreadEnforcer.ANY), null, null,
        null, null, null, null, null, null, null, null, null, null, null, service(userId), null, null, null, null, null, null, null,
        null, null, null, null, null, null, null)

    /** As ActivityStartConversationAgents starts one: through ConversationRepository with the chosen agent. */
    private fun start(userId: Long?, agentId: Long): HsConversationCreateResult = runBlocking {
        val agent = GsonManager.getInstance().fromJson("""{"UserID":$agentId,"EntityID":$agentId,"EntityType":1}""", HsUserItem::class.java)
        val result = ConversationRepository(service(userId), RepoHelper(Dispatchers.IO)).createConversation(HsUserItemDelegate.newInstance(agent))
        (result as ApiResult.Success).data
    }

    private class Result<T> : GenericTask.Callback<T> {
        var value: T? = null
        var failed = false
        var done = false
        override fun onSuccess(successResult: T) { value = successResult; done = true }
        override fun onFailure(failure: Any?) { failed = true; done = true }
    }

    private fun <T> await(call: (GenericTask.Callback<T>) -> Unit): Result<T> {
        val result = Result<T>()
        call(result)
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.done) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result
    }

    @Test
    fun startConversationWithAnAgent() {
        val created = start(1001, 2001)
        assertEquals(0, created.errorCode)
        assertEquals("Casey and Alex", created.conversationItem.createMembersTitle())
        // the same members again open the same conversation
        assertEquals(created.conversationItem.conversationID, start(1001, 2001).conversationItem.conversationID)
    }

    @Test
    fun threadSendsAndListsMessagesNewestFirst() {
        val api = facade(1001)
        val conversationId = start(1001, 2001).conversationItem.conversationID
        for (text in listOf("Is it still available?", "Can I see it Saturday?")) {
            val sent = await<HsConversationAddMessageResult> { cb ->
                api.addMessage(AddMessageRequest(conversationId, null).apply { setText(text) },
                    ConversationTracking.ConversationMessageType.values().first(), cb)
            }
            assertTrue(sent.value!!.isSuccess)
        }
        val thread = await<HasItems<HsConversationMessageItem>> { api.listMessages(conversationId, 0, null, it) }.value!!
        assertEquals(listOf("Can I see it Saturday?", "Is it still available?"), thread.list.map { it.text })
        assertFalse(thread.hasMore())
    }

    @Test
    fun inboxListsOnlyMyConversations() {
        val mine = start(1001, 2001).conversationItem.conversationID
        start(2002, 3001)
        val inbox = await<HasItems<HsConversationItem>> { facade(1001).listConversations(null, it) }.value!!
        assertEquals(listOf(mine), inbox.list.map { it.conversationID })
        assertFalse(inbox.hasMore())
    }

    @Test
    fun signedOutUserCannotStartAConversation() {
        val result = start(null, 2001)
        assertEquals(401, result.errorCode)
    }
}
