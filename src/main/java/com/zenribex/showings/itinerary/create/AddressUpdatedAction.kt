/*
 * Wraps a no-argument callback and forwards each invocation straight to it.
 */
package com.zenribex.showings.itinerary.create

class AddressUpdatedAction(
    private val onAddressUpdated: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAddressUpdated()
    }
}
