package com.zenribex.showings.listings

/**
 * Maps a list index to the key of the item there; an out-of-range index throws.
 */
class PropertyListSectionItemKey(private val key: Function1<Any?, Any>, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
