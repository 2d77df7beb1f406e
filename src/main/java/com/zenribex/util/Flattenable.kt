package com.zenribex.util

/** Text made of nested concatenations that can be rewritten as one flat concatenation. */
interface Flattenable {
    fun flatten(): StringResData
}
