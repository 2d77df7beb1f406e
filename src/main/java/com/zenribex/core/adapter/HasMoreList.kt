/*
 * A read-only list that forwards each List member to a wrapped list and adds paging data: whether
 * more items exist, and an optional last cursor string.
 */
package com.zenribex.core.adapter

/**
 * Being a data class, equality compares the wrapped list together with hasMore and lastCursor, so
 * it never equals a plain list with the same elements.
 */
data class HasMoreList<T>(
        private val innerList: List<T> = listOf(),
        val hasMore: Boolean = false,
        val lastCursor: String? = null
) : List<T> {

    //region Common override

    override val size: Int
        get() = innerList.size


    override fun contains(element: T): Boolean = innerList.contains(element)
    override fun containsAll(elements: Collection<T>): Boolean = innerList.containsAll(elements)


    override fun iterator(): Iterator<T> = innerList.iterator()



    override fun isEmpty(): Boolean = innerList.isEmpty()


    //endregion


    //region Rest overrides

    override fun get(index: Int): T = innerList[index]

    override fun lastIndexOf(element: T): Int = innerList.lastIndexOf(element)

    /**
     * The result is a plain list without hasMore or lastCursor.
     */
    override fun subList(fromIndex: Int, toIndex: Int): List<T> = innerList.subList(fromIndex, toIndex)

    override fun indexOf(element: T): Int = innerList.indexOf(element)

    override fun listIterator(): ListIterator<T> = innerList.listIterator()

    override fun listIterator(index: Int): ListIterator<T> = innerList.listIterator(index)

    //endregion

}
