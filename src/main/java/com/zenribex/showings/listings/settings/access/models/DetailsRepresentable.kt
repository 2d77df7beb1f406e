/*
 * Declares a read-only details string that implementers must expose.
 */
package com.zenribex.showings.listings.settings.access.models

interface DetailsRepresentable {
    val details: String
}
