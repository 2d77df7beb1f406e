package com.zenribex.friends

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import com.squareup.otto.ThreadEnforcer
import com.zenribex.core.api.APIFacade
import com.zenribex.core.api.task.GenericTask
import com.zenribex.friends.api.FriendsAcceptRelationshipResponse
import com.zenribex.friends.api.FriendsCreateRelationshipResponse
import com.zenribex.friends.api.FriendsIgnoreRelationshipResponse
import com.zenribex.friends.api.FriendsService
import com.zenribex.friends.event.AgentClientsAvailableEvent
import com.zenribex.friends.event.PendingFriendsAvailableEvent
import com.zenribex.friends.event.UserFriendsAvailableEvent
import com.zenribex.programRetrofit
import com.zenribex.user.api.ClientsService
import com.zenribex.user.api.model.HsUserDetailsDelegate.RelationshipState
import com.zenribex.user.api.model.HsUserDetailsDelegate.RelationshipType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Inviting friends and clients (job 42) and the friends and clients lists (job 43) through APIFacade and the app's
 * FriendsService / ClientsService against the server stand-in: Casey (1001) is a consumer, Alex (2001) and Pat (2002) agents.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FriendsAndClientsJobsTest {
    private lateinit var server: StubServer
    private val bus = Bus(ThreadEnforcer.ANY)
    private val posted = mutableListOf<Any>()

    @Before
    fun setUp() {
        server = StubServer.start()
        bus.register(this)
    }

    @After
    fun tearDown() = server.stop()

    @Subscribe fun on(e: PendingFriendsAvailableEvent) { posted.add(e) }
    @Subscribe fun on(e: FriendsAcceptRelationshipResponse) { posted.add(e) }
    @Subscribe fun on(e: FriendsIgnoreRelationshipResponse) { posted.add(e) }

    private fun api(userId: Long): APIFacade {
        val retrofit = programRetrofit(server.baseUrl(), userId)
        return APIFacade(ApplicationProvider.getApplicationContext(), bus, null, null, null, null, null, null, null, null,
            retrofit.create(FriendsService::class.java), null, null, null, null, null, retrofit.create(ClientsService::class.java),
            null, null, null, null, null, null, null, null, null, null, null, null, null)
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private inline fun <reified T : Any> next(call: () -> Unit): T {
        posted.clear()
        call()
        waitFor { posted.any { it is T } }
        return posted.filterIsInstance<T>().single()
    }

    private fun request(from: Long, to: Int, type: RelationshipType): Boolean {
        var answer: FriendsCreateRelationshipResponse? = null
        api(from).sendRelationshipRequest(to, type.statusCode, object : GenericTask.Callback<FriendsCreateRelationshipResponse> {
            override fun onSuccess(successResult: FriendsCreateRelationshipResponse) { answer = successResult }
            override fun onFailure(failure: Any?) {}
        })
        waitFor { answer != null }
        return answer!!.isSuccess
    }

    private fun pendingFor(userId: Long) = next<PendingFriendsAvailableEvent> { api(userId).getListOfPendingFriends() }.result.list.map { it.id.toInt() }

    private fun friendsOf(userId: Long): List<Int> {
        var ids: List<Int>? = null
        api(userId).getUserFriendsList(userId.toInt(), RelationshipState.ACTIVE.statusCode, object : GenericTask.Callback<UserFriendsAvailableEvent> {
            override fun onSuccess(successResult: UserFriendsAvailableEvent) { ids = successResult.result.list.map { it.id.toInt() } }
            override fun onFailure(failure: Any?) {}
        })
        waitFor { ids != null }
        return ids!!
    }

    @Test
    fun acceptedFriendRequestJoinsBothFriendLists() {
        assertTrue(request(1001, 2002, RelationshipType.FRIEND))
        assertEquals(listOf(1001), pendingFor(2002))
        next<FriendsAcceptRelationshipResponse> { api(2002).friendsAcceptRelationship(1001) }
        assertEquals(listOf(2002), friendsOf(1001))
        assertEquals(listOf(1001), friendsOf(2002))
        assertEquals(emptyList<Int>(), pendingFor(2002))
    }

    @Test
    fun ignoredFriendRequestMakesNoFriends() {
        assertTrue(request(1001, 2001, RelationshipType.FRIEND))
        next<FriendsIgnoreRelationshipResponse> { api(2001).friendsIgnoreRelationship(1001) }
        assertEquals(emptyList<Int>(), pendingFor(2001))
        assertEquals(emptyList<Int>(), friendsOf(1001))
    }

    @Test
    fun agentsClientListHoldsClientsWhoAccepted() {
        assertTrue(request(2001, 1001, RelationshipType.CLIENT))
        fun clients(): List<Int> {
            var ids: List<Int>? = null
            api(2001).getAgentClientList(RelationshipState.ACTIVE.statusCode, object : GenericTask.Callback<AgentClientsAvailableEvent> {
                override fun onSuccess(successResult: AgentClientsAvailableEvent) { ids = successResult.result.list.map { it.id.toInt() } }
                override fun onFailure(failure: Any?) {}
            })
            waitFor { ids != null }
            return ids!!
        }
        assertEquals(emptyList<Int>(), clients())
        next<FriendsAcceptRelationshipResponse> { api(1001).friendsAcceptRelationship(2001) }
        assertEquals(listOf(1001), clients())
        // a client is no friend
        assertEquals(emptyList<Int>(), friendsOf(1001))
    }
}
