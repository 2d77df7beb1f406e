/*
 * Runs one page request through the repo helper and converts the outcome into a Paging load
 * result: successful data goes to the supplied mapper, while an error becomes a LoadResult.Error
 * carrying its throwable.
 */
package com.zenribex.common.paging

import androidx.paging.PagingSource
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.network.core.ResultProvider
import javax.inject.Inject

class PagingSourceHelper @Inject constructor(
    private val repoHelper: RepoHelper,
) {
    suspend fun <T, Key : Any, Value : Any> load(
        loadPage: suspend () -> ResultProvider<T>,
        mapper: PagingSourceMapper<T, Key, Value>,
    ): PagingSource.LoadResult<Key, Value> {
        // The page call is wrapped in a lambda handed to responseApiCall, so the helper invokes it
        // itself.
        return when (val apiResult = repoHelper.responseApiCall { loadPage() }) {
            is ApiResult.Success -> mapper.map(apiResult.data)
            is ApiResult.Error -> PagingSource.LoadResult.Error(apiResult.throwable)
        }
    }
}
