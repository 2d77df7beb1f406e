/*
 * Function object whose invoke forwards to the wrapped details-menu callback.
 */
package com.zenribex.showings.itinerary

private class ShowDetailsMenuAction(private val showDetails: () -> Unit) : () -> Unit {
    override fun invoke() {
        showDetails()
    }
}
