/*
 * Adapts a per-item content-type function into a lookup by position in a fixed list, which is the
 * form lazy list builders ask for.
 */
package com.zenribex.showings.itinerary

class ItemContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
