/*
 * Exposes an integer position that Int.of compares against to find enum constants.
 */
package com.zenribex.core.attributes

interface Positioned {
    val position: Int
}
