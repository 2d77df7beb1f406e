package com.zenribex.resubscribe

import com.zenribex.core.data.GsonManager
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/**
 * Pro Plus resubscribe (job 71): the repository sends the plan's config id and the promo source through the app's
 * Retrofit service; the server stand-in keeps the order unpaid. A failed call comes back as ApiResult.Error.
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
        val client = OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build()
        val service = Retrofit.Builder().baseUrl("$baseUrl/").client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonManager.instance))
            .build().create(SubscriptionProPlusBillingService::class.java)
        return ResubscribeRepository(service, RepoHelper(Dispatchers.IO), "androidapp")
    }

    @Test
    fun resubscribeReachesTheServerWithItsPromo() = runBlocking {
        val result = withTimeout(15_000) { repository(server.baseUrl()).resubscribe(3, "heatmap") }
        assertTrue(result.toString(), result is ApiResult.Success)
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
