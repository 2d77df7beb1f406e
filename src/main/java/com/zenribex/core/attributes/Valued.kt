/*
 * Exposes an integer value, the same shape as Bitmasked but a separate type.
 */
package com.zenribex.core.attributes

interface Valued {
    val value: Int
}
