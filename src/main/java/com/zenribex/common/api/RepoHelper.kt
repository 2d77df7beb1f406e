/*
 * Runs repository calls on the injected IO dispatcher and turns their results or thrown exceptions
 * into Result values, while rethrowing cancellation.
 */
package com.zenribex.common.api

import com.zenribex.common.Result
import com.zenribex.network.core.IoCoroutineDispatcher

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

@Singleton
class RepoHelper @Inject constructor(@IoCoroutineDispatcher private val ioDispatcher: CoroutineDispatcher) {
    suspend fun <T> apiCall(call: suspend () -> T): Result<T> = try {
        withContext(ioDispatcher) {
            Result.Success(call.invoke())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        Result.Error(e)
    }

    suspend fun <T> responseApiCall(call: suspend () -> ResultProvider<T>): Result<T> = try {
        withContext(ioDispatcher) {
            call.invoke().result
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.Error(e)
    }
}
