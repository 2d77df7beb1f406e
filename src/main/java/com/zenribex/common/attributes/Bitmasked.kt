package com.zenribex.common.attributes

/**
 * Interface that represents the fact that an object can have a bitmask value, represented by an Int, described in the [value] property.
 */
interface Bitmasked {
    /**
     * The bitmask value
     */
    val value: Int
}
