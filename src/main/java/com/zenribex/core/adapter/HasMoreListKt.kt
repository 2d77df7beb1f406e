/*
 * Helpers that create and transform HasMoreList values.
 */
package com.zenribex.core.adapter

/**
 * hasMore is true only when size equals take, for example 20 items for take 20; lastCursor stays
 * null.
 */
fun <T> List<T>.toHasMoreList(take: Int) = HasMoreList(
        this,
        hasMore = (take == size)
)

/**
 * The cast to Iterable selects the standard map instead of this function, and hasMore and
 * lastCursor are carried over.
 */
fun <T, R> HasMoreList<T>.map(transform: (T) -> R): HasMoreList<R> = HasMoreList(
        (this as Iterable<T>).map(transform),
        hasMore = (hasMore),
        lastCursor = (lastCursor)
)
