/*
 * Declares a read-only whom string that implementers must expose.
 */
package com.zenribex.showings.listings.settings.access.models

interface WhomRepresentable {
    val whom: String
}
