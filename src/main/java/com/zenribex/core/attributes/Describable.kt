/*
 * Exposes a plain text description string for implementers to supply.
 */
package com.zenribex.core.attributes

interface Describable {
    val description: String
}
