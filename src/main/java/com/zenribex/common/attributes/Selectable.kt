package com.zenribex.common.attributes

/**
 * Interface that represents the fact that an object can have a "selectable" state, described in the [isSelected] property.
 */
interface Selectable {
    /**
     * True when the object is currently in its selected state.
     */
    val isSelected: Boolean
}
