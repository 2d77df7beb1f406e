/*
 * Declares a read-only device identifier string that implementers must supply.
 */
package com.zenribex.showings.listings.settings.access.models

interface DeviceIdentifierRepresentable {
    val deviceIdentifier: String
}
