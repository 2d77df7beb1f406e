/*
 * A single shared handler that takes an address query and ignores it.
 */
package com.zenribex.showings.itinerary.create

object AddressTextChangedCallback : (String) -> Unit {
    override fun invoke(query: String) {
    }
}
