/*
 * Runs calls on the injected IO dispatcher and returns their outcome as an ApiResult instead of
 * throwing.
 */
package com.zenribex.network.core

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class RepoHelper @Inject constructor(
    @IoCoroutineDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun <T> apiCall(call: suspend () -> T): ApiResult<T> = try {
        withContext(ioDispatcher) {
            ApiResult.Success(call())
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates instead of becoming an Error
        // result.
        throw e
    } catch (e: Exception) {
        ApiResult.Error(e)
    }

    /**
     * Returns the provider's own ApiResult unchanged; any thrown Throwable, not only an Exception,
     * becomes Error.
     */
    suspend fun <T> responseApiCall(call: suspend () -> ResultProvider<T>): ApiResult<T> = try {
        withContext(ioDispatcher) {
            call().result
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ApiResult.Error(e)
    }
}
