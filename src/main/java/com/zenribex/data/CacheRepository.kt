package com.zenribex.data

import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.network.core.ResultProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * A repository which caches network responses, and provides the cached data as a default output
 * while making a network call in parallel.
 *
 * @param databaseQuery A query which will be used to fetch cached data.
 * @param networkCall : A network call which will be passed to API class
 *        hittin [RepoHelper.responseApiCall] to get [ApiResult].
 * @param saveNetworkResult A callback for saving network fetched data in the local DB
 * @param repositoryCoroutineScope A coroutine scope for launching `async`s.
 * @param dbDispatcher (optional) A coroutine dispatcher for perform all related DB tasks, defaults to [Dispatchers.IO]
 * @param isStale (optional) A predicate for the cached data. Defaults to `unconditionally false`.
 */
class CacheRepository<out T : Any>(
	private val databaseQuery: suspend () -> T?,
	private val networkCall: suspend () -> ResultProvider<T>,
	private val saveNetworkResult: suspend (T) -> Unit,
	private val repositoryCoroutineScope: CoroutineScope,
	private val dbDispatcher: CoroutineDispatcher = Dispatchers.IO,
	private val isStale: (T) -> Boolean = { false },
	private val repoHelper: RepoHelper
	
) : ICacheRepository<T> {
	
	override suspend fun getData(): ApiResult<T> = withContext(dbDispatcher) {
		val dataFromDb: Deferred<ApiResult<T>?> = dataFromDbAsync()
		val dataFromNetwork: Deferred<ApiResult<T>> = dataFromNetworkAsync()
		dataFromDb.await() ?: dataFromNetwork.await()
		//Note: if both are running in parallel all responses will be collected in var dataFromDb and dataFromNetwork
	}
	
	//DB ASYNC task to fetch data from DB
	private suspend fun dataFromDbAsync(): Deferred<ApiResult<T>?> = withContext(dbDispatcher) {
		return@withContext repositoryCoroutineScope.async {
			// Check and return Cached Data
			val dataFromDb = databaseQuery()
			return@async dataFromDb?.takeIf { !isStale(it) }?.let { ApiResult.Success(it) }
		}
	}
	
	private suspend fun dataFromNetworkAsync(): Deferred<ApiResult<T>> =
		repositoryCoroutineScope.async {
			// Check and return Network Data
			val result = repoHelper.responseApiCall { networkCall() }
			when (result) {
				is ApiResult.Success -> {
					// Caches returned data in the local DB
					withContext(dbDispatcher) {
						saveNetworkResult(result.data)
					}
				}
				else -> {}
			}
			return@async result
		}
}
