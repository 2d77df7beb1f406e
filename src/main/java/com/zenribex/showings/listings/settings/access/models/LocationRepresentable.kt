/*
 * Declares a location string that implementers are allowed to leave null.
 */
package com.zenribex.showings.listings.settings.access.models

interface LocationRepresentable {
    val location: String?
}
