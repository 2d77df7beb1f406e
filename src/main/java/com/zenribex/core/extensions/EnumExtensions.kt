package com.zenribex.core.extensions

/**
 * Get Enum member from index. Throws [IllegalStateException] if not found.
 */
inline fun <reified E : Enum<E>> getEnumAtPosition(value: Int): E {
    return enumValues<E>().getOrElse(value) { error("index out of bounds") }
}
