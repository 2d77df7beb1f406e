package com.zenribex.common.attributes

/**
 * Interface that represents the fact that an object can have a text title, store as a resource Id in Integer in the [titleRes] property.
 */
interface ResTitled {
    /**
     * A title text represented as a textRes Id
     */
    val titleRes: Int
}
