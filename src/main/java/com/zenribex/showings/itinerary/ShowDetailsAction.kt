/*
 * Function object whose invoke forwards straight to the wrapped details callback.
 */
package com.zenribex.showings.itinerary

private class ShowDetailsAction(private val showDetails: () -> Unit) : () -> Unit {
    override fun invoke() {
        showDetails()
    }
}
