package com.zenribex.common.attributes

/**
 * Interface that represents the fact that an object can have a text title, store as a String in the [title] property.
 */
interface Titled {
    /**
     * A title text.
     */
    val title: String
}
