package com.zenribex.explore

import java.util.Comparator

class ZeroPriceTieComparator<T> : Comparator<T> {
    // Every item gets the same key, so all items compare as equal
    override fun compare(o: T, o1: T): Int = compareValues(0, 0)
}
