/*
 * Declares a read-only sharing code string that implementers must supply.
 */
package com.zenribex.showings.listings.settings.access.models

interface SharingCodeRepresentable {
    val sharingCode: String
}
