package com.zenribex.data

import com.zenribex.network.core.ApiResult

/**
 * Interface for a repository pattern that abstracts the fetching of data from either a remote or local storage.
 *
 * @param T the type of data to be fetched.
 */
interface ICacheRepository<out T> {
	/**
	 * Retrieves data asynchronously from either a remote or local storage.
	 *
	 * @return an [ApiResult] object containing the requested data.
	 */
	suspend fun getData(): ApiResult<T>
}
