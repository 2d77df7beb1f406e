package com.zenribex.common.attributes

/**
 * Interface that represents the fact that an object can have a text description, store as a resource Id in Integer in the [descriptionRes] property.
 */
interface ResDescribable {
    /**
     * A description text represented as a textRes Id
     */
    val descriptionRes: Int
}
