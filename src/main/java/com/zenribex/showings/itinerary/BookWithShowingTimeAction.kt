/*
 * Function object whose invoke forwards straight to the wrapped booking callback.
 */
package com.zenribex.showings.itinerary

private class BookWithShowingTimeAction(private val bookWithShowingTime: () -> Unit) : () -> Unit {
    override fun invoke() {
        bookWithShowingTime()
    }
}
