/*
 * Exposes a plain text title string for implementers to provide.
 */
package com.zenribex.core.attributes

interface Titled {
    val title: String
}
