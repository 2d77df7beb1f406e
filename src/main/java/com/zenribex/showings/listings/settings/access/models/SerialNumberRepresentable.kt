/*
 * Declares a read-only serial number string that implementers must supply.
 */
package com.zenribex.showings.listings.settings.access.models

interface SerialNumberRepresentable {
    val serialNumber: String
}
