package com.zenribex.neighborhood

/*
    Maps an item index to the value the given function returns for that item
 */
class IndexedItemKey(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(i: Int) = key(items[i])
}
