package com.zenribex.common.attributes

/**
 * Interface that represents the fact that an object can have a text description, store as a String in the [description] property.
 */
interface Describable {
    /**
     * A description text.
     */
    val description: String
}
