package com.zenribex.core.data.deeplinking

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.CheckResult
import androidx.annotation.MainThread
import androidx.core.app.TaskStackBuilder
import io.reactivex.Maybe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class DeepLinkManager(private val coroutineScope: CoroutineScope, val list: List<DeepLinkHandler>) {

    /**
     * Find the first DeepLinkHandler that can handle [uri] and return a TaskStackBuilder if/when ready
     * @deprecated Consider using suspend function [getDeepLinkTaskStackBuilder]
     */
    @Deprecated("use suspend function instead")
    @CheckResult
    fun getDeepLinkTaskStackBuilderRx(uri: Uri, context: Context, source: String? = null): Maybe<TaskStackBuilder> =
            Maybe.create<TaskStackBuilder> {
                val job = coroutineScope.launch {
                    try {
                        val builder = getDeepLinkTaskStackBuilder(uri, context, source)
                        if (builder != null) {
                            it.onSuccess(builder)
                        } else {
                            it.onComplete()
                        }
                    } catch (e: Exception) {
                        it.tryOnError(e)
                    }
                }
                it.setCancellable { job.cancel() }
            }

    /**
     * Find the first DeepLinkHandler that can handle [uri] and return a TaskStackBuilder if one can be found
     */
    @MainThread
    suspend fun getDeepLinkTaskStackBuilder(uri: Uri, context: Context, source: String? = null): TaskStackBuilder? {
        for (handler in list) {
            if (handler.canHandle(uri, context)) {
                return handler.getDeeplinkTaskStackBuilder(uri, context, source)
            }
        }
        return null
    }


    suspend fun getDeeplinkIntent(url: String, context: Context, source: String? = null): Intent? {
        val item = Uri.parse(url)
        return getDeepLinkTaskStackBuilder(item, context, source)?.last()
    }

    /**
     * Returns true if any of the [DeepLinkHandler]s can handle [uri]
     */
    @MainThread
    fun canHandle(uri: Uri, context: Context): Boolean {
        Timber.i("Checking if any DeepLinkHandlers can handle $uri")
        return list.any { it.canHandle(uri, context) }
    }

    /**
     * @deprecated Consider using suspend function [getDeeplinkIntent]
     */
    @Deprecated("use suspend function instead")
    fun getDeeplinkIntentBlocking(url: String, context: Context, source: String? = null): Intent? {
        return runBlocking { getDeeplinkIntent(url, context, source) }
    }
}
