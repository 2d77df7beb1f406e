/*
 * Exposes a read-only selection flag for implementers to report their state.
 */
package com.zenribex.core.attributes

interface Selectable {
    val isSelected: Boolean
}
