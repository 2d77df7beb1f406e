package com.zenribex.neighborhood

// Maps an item index to the key of the item at that position.
class ItemKeyLookupAlt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
