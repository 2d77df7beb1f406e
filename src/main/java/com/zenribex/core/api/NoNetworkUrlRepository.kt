/*
 * Resolves the secure root URL by preferring a value saved in shared preferences, then the stored
 * config's root URL, then a fixed default.
 */
package com.zenribex.core.api

import android.content.SharedPreferences
import com.zenribex.data.config.ConfigDao
import com.zenribex.network.core.IoCoroutineDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

class NoNetworkUrlRepository @Inject constructor(
    private val configDao: ConfigDao,
    private val sharedPreferences: SharedPreferences,
    @IoCoroutineDispatcher private val ioCoroutineDispatcher: CoroutineDispatcher
) {
    // Falls back to the stored config, then to the default root URL
    fun getSecureRootUrl(): String = sharedPreferences.getString("server_url_key", null)
        ?: runBlocking(ioCoroutineDispatcher) {
            // runBlocking stalls the caller until the config read on the IO dispatcher finishes; a
            // missing config or rootUrls gives null, which falls through to the default.
            configDao.getConfigSuspend()?.rootUrls?.webSecureRootBaseURL
        }
        ?: getSettingsSecureRootUrl()

    private fun getSettingsSecureRootUrl() = "https://www.brightkey.example"
}
