package com.zenribex.common.attributes

/**
 * Interface that represents the fact that an object can have a position, represented by an Int, described in the [position] property.
 */
interface Positioned {
    /**
     * The position
     */
    val position: Int
}
