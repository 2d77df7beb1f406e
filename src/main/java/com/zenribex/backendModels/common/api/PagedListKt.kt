/*
 * Converts a paged list into the core HasMoreList type.
 */
@file:JvmName("PagedListKt")

package com.zenribex.backendmodels.common.api

import com.zenribex.core.HasMoreList

fun <T> PagedList<T>.toHasMoreList(): HasMoreList<T> {
    return HasMoreList(
        nodes,
        this.pageInfo.hasNextPage,
        this.pageInfo.endCursor ?: this.edges.lastOrNull()?.cursor
    )
}
