/*
 * Converts between sets of bitmasked values and an Int mask.
 */
package com.zenribex.common.attributes

import java.util.EnumSet

/**
 * Values are summed, not ORed, so the result matches a bitwise union only when no two values share
 * a bit.
 */
fun Set<Bitmasked>.toBitmask() = this.fold(0) { acc, feature -> acc + feature.value }

inline fun <reified T : Enum<T>> Int?.toEnumSet(): EnumSet<T> where T : Bitmasked {
    // A null mask yields an empty set.
    val bitmask = this ?: return EnumSet.noneOf(T::class.java)
    // An enum is kept when any one of its bits is set in the mask.
    val enums = EnumSet.allOf(T::class.java).filter { it.value and bitmask != 0 }
    // EnumSet.copyOf rejects an empty collection, so that case builds an empty set directly.
    return if (enums.isNotEmpty())
        EnumSet.copyOf(enums)
    else
        EnumSet.noneOf(T::class.java)
}
