package com.zenribex.core.attributes

import java.util.EnumSet

/**
 * Makes a single bitmask value from a [Set] of [Bitmasked] implementers.
 */
fun Set<Bitmasked>.toBitmask(): Int {
    return sumBy(Bitmasked::value)
}

/**
 * Converts int bitmask to an [EnumSet] of [Bitmasked] implementers.
 */
inline fun <reified T> Int?.toEnumSet(): EnumSet<T> where T : Enum<T>, T: Bitmasked {
    val filteredEnums = this?.let {
        EnumSet.allOf(T::class.java).filter { (it.value and this) != 0 }
    } ?: emptyList()

    return if (filteredEnums.isNotEmpty()) EnumSet.copyOf(filteredEnums) else EnumSet.noneOf(T::class.java)
}

/**
 * Reads an int bitmask as the [EnumSet] of the [Bitmasked] implementers whose bits it holds.
 */
inline fun <reified T> Int.asBitmask(): EnumSet<T> where T : Enum<T>, T: Bitmasked = toEnumSet()
