package com.zenribex.common.attributes

/**
 * Interface that represents the fact that an object can have a unique identifier, represented by an Int, described in the [id] property.
 */
interface Identifiable {
    /**
     * The unique identifier
     */
    val id: Int
}
