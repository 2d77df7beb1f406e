package com.zenribex.data

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.zenribex.core.api.NoNetworkUrlRepository
import com.zenribex.core.api.model.Config
import com.zenribex.core.api.model.HsConfig
import com.zenribex.core.data.GsonManager
import com.zenribex.data.config.ConfigDao
import com.zenribex.data.config.ConfigService
import com.zenribex.data.config.GetConfigRequest
import com.zenribex.data.config.HsConfigDao
import com.zenribex.data.config.HsConfigRequest
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * Launch and config: the start fetches GetConfig_2 from the server that the server address setting names
 * (through NoNetworkUrlRepository, as util.HsModule's Retrofit does) into the cache repository that
 * UrlBuilderRepository reads; then the cache and fallback rules the start rests on.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = android.app.Application::class)
class ConfigCacheTest {
    private lateinit var server: StubServer
    private val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val hsConfigDao = object : HsConfigDao {
        var stored: HsConfig? = null
        override fun insertConfig(hsConfig: HsConfig) { stored = hsConfig }
        override suspend fun getConfigSuspend() = stored
    }
    private val configDao = object : ConfigDao {
        var stored: Config? = null
        override fun getConfigRx() = throw UnsupportedOperationException()
        override fun getConfig() = flowOf(stored)
        override suspend fun getConfigSuspend() = stored
        override fun insertConfig(config: Config) { stored = config }
    }

    @Before
    fun setUp() {
        server = StubServer.start()
        prefs.edit().putString("server_url_key", server.baseUrl()).commit()
    }

    @After
    fun tearDown() {
        runCatching { server.stop() }
    }

    private fun configService(): ConfigService = Retrofit.Builder()
        .baseUrl(NoNetworkUrlRepository(configDao, prefs, Dispatchers.IO).getSecureRootUrl().trimEnd('/') + "/")
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(GsonManager.instance))
        .build().create(ConfigService::class.java)

    private fun config2Repository(service: ConfigService) = CacheRepository(
        databaseQuery = { hsConfigDao.getConfigSuspend() },
        networkCall = { service.getConfig_2(HsConfigRequest(31)) },
        saveNetworkResult = { hsConfigDao.insertConfig(it) },
        repositoryCoroutineScope = scope,
        repoHelper = RepoHelper(Dispatchers.IO)
    )

    @Test
    fun startFetchesConfigFromTheServerSetting() = runBlocking {
        val result = config2Repository(configService()).getData()
        assertTrue(result.toString(), result is ApiResult.Success)
        // The server points the app's web root back at itself, and the answer is cached for the next start.
        assertEquals(server.baseUrl(), (result as ApiResult.Success).data.rootURLs.webSecureRootBaseURL)
        assertEquals(result.data.rootURLs.webSecureRootBaseURL, hsConfigDao.stored?.rootURLs?.webSecureRootBaseURL)
    }

    @Test
    fun cachedConfigServesWhenTheServerIsDownAndAnErrorOnlyWithoutIt() = runBlocking {
        val service = configService()
        val cached = (config2Repository(service).getData() as ApiResult.Success).data
        server.stop()
        assertSame(cached, (config2Repository(service).getData() as ApiResult.Success).data)
        hsConfigDao.stored = null
        assertTrue(config2Repository(service).getData() is ApiResult.Error)
    }

    @Test
    fun serverAddressFallsBackToTheStoredConfigThenTheBuiltInRoot() = runBlocking {
        configDao.stored = configService().getConfig(GetConfigRequest("")).result.resultOrNull()
        val stored = configDao.stored!!.rootUrls.webSecureRootBaseURL
        prefs.edit().remove("server_url_key").commit()
        assertEquals(stored, NoNetworkUrlRepository(configDao, prefs, Dispatchers.IO).getSecureRootUrl())
        configDao.stored = null
        assertEquals("https://www.brightkey.example", NoNetworkUrlRepository(configDao, prefs, Dispatchers.IO).getSecureRootUrl())
    }
}
