package com.zenribex.core.attributes

/**
 * For use in enums whose value corresponds to a unique bit in a bitmask.
 *
 * See [com.zenribex.core.attributes.toBitmask]
 */
interface Bitmasked {
    val value: Int
}
