/*
 * Wraps a list with paging info; all List reads delegate to the wrapped list. toHasMoreList marks
 * another page when the list size equals the requested page size. The map and filter helpers
 * transform the items but carry hasMore and lastCursor over unchanged.
 */
package com.zenribex.core

/**
 * Read-only page of a list: reads go to list; hasMore tells whether another page exists and
 * lastCursor where it starts.
 */
data class HasMoreList<T>(
        private val list: List<T> = listOf(),
        val hasMore: Boolean = false,
        val lastCursor: String? = null
) : List<T> by list

/**
 * Take 20 with 20 items gives hasMore true, while 15 items give false. A full final page also
 * reads as true, and lastCursor stays null.
 */
fun <T> List<T>.toHasMoreList(take: Int): HasMoreList<T> {
  return HasMoreList(this, take == this.size)
}

/**
 * The cast makes this call the standard List.map instead of recursing into this extension; the
 * same holds in the other helpers.
 */
inline fun <T, R> HasMoreList<T>.map(transform: (T) -> R): HasMoreList<R> {
  return HasMoreList(
          list = (this as List<T>).map(transform),
          hasMore = hasMore,
          lastCursor = lastCursor)
}

inline fun <T, R> HasMoreList<T>.mapNotNull(transform: (T) -> R?): HasMoreList<R> {
  return HasMoreList(
          list = (this as List<T>).mapNotNull(transform),
          hasMore = hasMore,
          lastCursor = lastCursor)
}

/**
 * A filtered page may be shorter than its page size while hasMore stays true.
 */
inline fun <T> HasMoreList<T>.filter(predicate: (T) -> Boolean): HasMoreList<T> {
  return HasMoreList(
          list = (this as List<T>).filter(predicate),
          hasMore = hasMore,
          lastCursor = lastCursor)
}

inline fun <T> HasMoreList<T>.filterNot(predicate: (T) -> Boolean): HasMoreList<T> {
  return HasMoreList(
          list = (this as List<T>).filterNot(predicate),
          hasMore = hasMore,
          lastCursor = lastCursor)
}
