/*
 * Wraps a no-argument callback and runs it on each invocation.
 */
package com.zenribex.showings.itinerary.create

class AddressClearedAction(
    private val onAddressCleared: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAddressCleared()
    }
}
