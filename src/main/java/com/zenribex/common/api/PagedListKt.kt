/*
 * Converts a page to HasMoreList, taking the last edge's cursor, or null when the page is empty.
 */
package com.zenribex.common.api

import com.zenribex.core.adapter.HasMoreList

fun <T: Any> PagedList<T>.toHasMoreList(): HasMoreList<T> {
    return HasMoreList(nodes, pageInfo.hasNextPage, edges.lastOrNull()?.cursor)
}
