/*
 * Converts successful page data into a Paging load result with its keys.
 */
package com.zenribex.common.paging

import androidx.paging.PagingSource

interface PagingSourceMapper<T, Key : Any, Value : Any> {
    fun map(data: T): PagingSource.LoadResult<Key, Value>
}
