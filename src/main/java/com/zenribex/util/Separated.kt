package com.zenribex.util

/**
 * Interface for classes that have a [separator].
 */
interface Separated {
    /** A separator for the objects that are being concatenated together */
    val separator: String
}
