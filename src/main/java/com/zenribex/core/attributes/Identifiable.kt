/*
 * Exposes an integer id, which ActionType uses to match constants by number.
 */
package com.zenribex.core.attributes

interface Identifiable {
    val id: Int
}
