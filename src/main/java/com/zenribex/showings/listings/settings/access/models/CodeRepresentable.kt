/*
 * Declares a read-only primary code string that implementers must expose.
 */
package com.zenribex.showings.listings.settings.access.models

interface CodeRepresentable {
    val primaryCode: String
}
