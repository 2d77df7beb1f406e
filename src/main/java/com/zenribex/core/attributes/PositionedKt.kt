/*
 * Returns the first constant of the given class whose position equals the receiver Int, or throws.
 */
package com.zenribex.core.attributes

fun <T : Positioned> Int.of(classType: Class<T>): T {
    val positionedEnums = classType.enumConstants?.asList()

    positionedEnums?.forEach {
        if (it.position == this) {
            return it
        }
    }

    // Reached when no constant matches, or when enumConstants is null because the class is not an
    // enum.
    throw IllegalArgumentException("No enum value of ${classType.simpleName}" +
            " with a position of $this")
}
