package com.zenribex.pro

import com.zenribex.agent.api.AgentsService
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubserver.StubServer

/** Pro tab hub: the tab's agent search asks the server for agents and shows nothing when it can't be reached. */
class AgentSearchUseCaseTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun useCase(url: String) = AgentSearchUseCase(
        programRetrofit(url).create(AgentsService::class.java),
        RepoHelper(Dispatchers.IO)
    )

    @Test
    fun searchFindsAgentsButNotConsumers() = runBlocking {
        assertEquals(listOf("Alex Agent", "Pat Paid", "Blair Broker", "Morgan Mover"), useCase(server.baseUrl()).search("example.com").map { it.fullName })
        assertEquals(listOf("Pat Paid"), useCase(server.baseUrl()).search("pat").map { it.fullName })
    }

    @Test
    fun unreachableServerGivesNoAgents() = runBlocking {
        val url = server.baseUrl()
        server.stop()
        assertTrue(useCase(url).search("alex").isEmpty())
    }
}
