package com.zenribex.resubscribe

import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Pro Plus resubscribe: the repository sends the plan's config id and the promo source through the app's
 * Retrofit service; the server stand-in keeps the order unpaid and refuses it (HTTP 402), which comes back as ApiResult.Error,
 * as a failed call does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResubscribeRepositoryTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun repository(baseUrl: String): ResubscribeRepository {
        val service = programRetrofit(baseUrl).create(SubscriptionProPlusBillingService::class.java)
        return ResubscribeRepository(service, RepoHelper(Dispatchers.IO), "androidapp")
    }

    @Test
    fun resubscribeReachesTheServerWithItsPromo() = runBlocking {
        val result = withTimeout(15_000) { repository(server.baseUrl()).resubscribe(3, "heatmap") }
        assertTrue(result.toString(), result is ApiResult.Error) // no payment is taken
        val order = server.store().table("subscriptionproplusbilling/").single()
        val promo = order.getAsJsonObject("Promo")
        assertEquals("heatmap", promo.get("PromoSource").asString)
        assertEquals("androidapp", promo.get("PromoMedium").asString)
        assertEquals("Unpaid", order.get("PaymentStatus").asString)
    }

    @Test
    fun unreachableServerGivesAnError() = runBlocking {
        val url = server.baseUrl()
        server.stop()
        val result = withTimeout(15_000) { repository(url).resubscribe(3, "heatmap") }
        assertTrue(result is ApiResult.Error)
    }
}
